/*
 * Empty interface bound per component; AppEngine supplies an anonymous instance.
 */
package com.e1c.g5rt.appengine.core.runtime.espi;

public interface IContainerInfoProvider
{
}
