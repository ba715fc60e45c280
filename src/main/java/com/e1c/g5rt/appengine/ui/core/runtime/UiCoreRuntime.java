/*
 * Empty injectable class that Dagger builds through its no-argument constructor.
 */
package com.e1c.g5rt.appengine.ui.core.runtime;

import javax.inject.Inject;

public final class UiCoreRuntime
{

    @Inject
    public UiCoreRuntime()
    {
    }

}
