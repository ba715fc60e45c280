/*
 * Declares a member-less marker annotation that the dynamic list packages carry.
 */
package com.e1c.annotations;

public @interface ParametersAreNonnullByDefault
{
}
