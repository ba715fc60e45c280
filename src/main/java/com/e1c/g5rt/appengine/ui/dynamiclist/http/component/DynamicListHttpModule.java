/*
 * Binds the dynamic list HTTP handler with Dagger as one more member of the "ui"-qualified set of
 * HTTP request handlers, scoped to the runtime.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.http.component;

import com.e1c.g5rt.appengine.core.http.runtime.HttpRequestHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;

import com.e1c.g5rt.appengine.ui.dynamiclist.http.internal.DynamicListHttpHandler;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

import javax.inject.Named;

/**
 * Module providing the HTTP handler for dynamic lists.
 */

@Module
public abstract class DynamicListHttpModule
{

    /**
     * Dagger supplies the handler instance itself, so the method needs no body.
     */
    @RuntimeScope
    @Binds
    @Named("ui")
    @IntoSet
    abstract HttpRequestHandler bindHandler(DynamicListHttpHandler handler);

}
