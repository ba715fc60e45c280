/*
 * Lists request methods; HttpExchange maps the raw method string to a constant by exact name.
 */
package com.e1c.g5.rt.http;

public enum HttpMethod
{
    GET, HEAD, POST, PUT, DELETE, CONNECT, OPTIONS, TRACE, PATCH
}
