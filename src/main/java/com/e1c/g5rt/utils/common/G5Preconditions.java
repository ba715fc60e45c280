/*
 * Argument check that throws IllegalArgumentException with no message when given null.
 */
package com.e1c.g5rt.utils.common;

public final class G5Preconditions
{

    public static void checkArgumentNotNull(Object argument)
    {
        if (argument == null)
            throw new IllegalArgumentException();
    }

}
