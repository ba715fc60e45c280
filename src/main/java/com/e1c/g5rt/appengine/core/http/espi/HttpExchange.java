/*
 * Wraps the JDK server exchange, giving a normalized path, a typed method, the request body stream
 * and a single 200 response.
 */
package com.e1c.g5rt.appengine.core.http.espi;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class HttpExchange
{

    private final com.sun.net.httpserver.HttpExchange exchange;

    public HttpExchange(com.sun.net.httpserver.HttpExchange exchange)
    {
        this.exchange = exchange;
    }

    public ResourcePath getPath()
    {
        return ResourcePath.parse(exchange.getRequestURI().getPath());
    }

    public HttpMethod getMethod()
    {
        // valueOf throws IllegalArgumentException for any method name that is not exactly a
        // constant, such as "get" or "PROPFIND".
        return HttpMethod.valueOf(exchange.getRequestMethod());
    }

    public InputStream getBody()
    {
        return exchange.getRequestBody();
    }

    public void sendResponse(byte[] body)
    {
        try
        {
            // The length is the exact byte count; for an empty array it is 0, which the JDK server
            // takes as a chunked body of unknown length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

}
