/*
 * Handlers are chosen by matches and then served by handle on the same exchange.
 */
package com.e1c.g5rt.appengine.core.http.runtime;

import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;

public interface HttpRequestHandler
{

    boolean matches(HttpExchange exchange);

    void handle(HttpExchange exchange);

}
