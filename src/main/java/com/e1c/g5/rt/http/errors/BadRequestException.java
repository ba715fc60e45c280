/*
 * Unchecked signal that AppEngine turns into a 400 response with no body.
 */
package com.e1c.g5.rt.http.errors;

public final class BadRequestException
    extends RuntimeException
{
}
