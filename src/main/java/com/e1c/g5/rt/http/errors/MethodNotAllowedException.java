/*
 * Unchecked signal carrying the methods a path accepts; AppEngine lists them in an Allow header on
 * a 405 response with no body.
 */
package com.e1c.g5.rt.http.errors;

import com.e1c.g5.rt.http.HttpMethod;

import java.util.Set;

public final class MethodNotAllowedException
    extends RuntimeException
{

    private final Set<HttpMethod> allowedMethods;

    public MethodNotAllowedException(Set<HttpMethod> allowedMethods)
    {
        this.allowedMethods = allowedMethods;
    }

    public Set<HttpMethod> getAllowedMethods()
    {
        return allowedMethods;
    }

}
