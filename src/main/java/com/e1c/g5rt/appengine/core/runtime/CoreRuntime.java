/*
 * Empty injectable class that Dagger builds through its no-argument constructor.
 */
package com.e1c.g5rt.appengine.core.runtime;

import javax.inject.Inject;

public final class CoreRuntime
{

    @Inject
    public CoreRuntime()
    {
    }

}
