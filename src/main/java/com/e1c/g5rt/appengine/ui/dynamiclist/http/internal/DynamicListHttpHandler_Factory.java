/*
 * Builds DynamicListHttpHandler instances for Dagger from five providers, one per constructor
 * argument. The static create wraps the providers in a factory. get and createInstance resolve
 * every provider and pass the values to newInstance, which calls the package-private constructor
 * directly. The factory holds no instance cache, so each get call constructs a new handler.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.http.internal;

import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.ui.runtime.UiSerializer;
import com.e1c.g5rt.appengine.ui.dynamiclist.runtime.DynamicListService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicListHttpHandler_Factory implements Factory<DynamicListHttpHandler> {
  /**
   * These fields hold providers, not values, so nothing is resolved until createInstance runs.
   */
  private final Provider<DynamicListService> listRuntimeProvider;

  private final Provider<UiSerializer> uiRuntimeProvider;

  private final Provider<com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime> uiCoreRuntimeProvider;

  private final Provider<com.e1c.g5rt.appengine.core.runtime.CoreRuntime> coreRuntimeProvider;

  private final Provider<IContainerInfoProvider> containerInfoProvider;

  public DynamicListHttpHandler_Factory(
      Provider<DynamicListService> listRuntimeProvider,
      Provider<UiSerializer> uiRuntimeProvider,
      Provider<com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime> uiCoreRuntimeProvider,
      Provider<com.e1c.g5rt.appengine.core.runtime.CoreRuntime> coreRuntimeProvider,
      Provider<IContainerInfoProvider> containerInfoProvider) {
    this.listRuntimeProvider = listRuntimeProvider;
    this.uiRuntimeProvider = uiRuntimeProvider;
    this.uiCoreRuntimeProvider = uiCoreRuntimeProvider;
    this.coreRuntimeProvider = coreRuntimeProvider;
    this.containerInfoProvider = containerInfoProvider;
  }

  /**
   * Providers are resolved on every call, in the handler constructor's parameter order, so the
   * current bindings are used each time.
   */
  public DynamicListHttpHandler createInstance() {
    return newInstance(
        listRuntimeProvider.get(),
        uiRuntimeProvider.get(),
        uiCoreRuntimeProvider.get(),
        coreRuntimeProvider.get(),
        containerInfoProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static DynamicListHttpHandler_Factory create(
      Provider<DynamicListService> listRuntimeProvider,
      Provider<UiSerializer> uiRuntimeProvider,
      Provider<com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime> uiCoreRuntimeProvider,
      Provider<com.e1c.g5rt.appengine.core.runtime.CoreRuntime> coreRuntimeProvider,
      Provider<IContainerInfoProvider> containerInfoProvider) {
    return new DynamicListHttpHandler_Factory(
        listRuntimeProvider,
        uiRuntimeProvider,
        uiCoreRuntimeProvider,
        coreRuntimeProvider,
        containerInfoProvider);
  }

  /**
   * Sits in the handler's package, which lets it reach the package-private constructor. Its
   * argument order must match that constructor exactly.
   */
  public static DynamicListHttpHandler newInstance(
      DynamicListService listRuntime,
      UiSerializer uiRuntime,
      com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime uiCoreRuntime,
      com.e1c.g5rt.appengine.core.runtime.CoreRuntime coreRuntime,
      IContainerInfoProvider containerInfoProvider) {
    return new DynamicListHttpHandler(
        listRuntime, uiRuntime, uiCoreRuntime, coreRuntime, containerInfoProvider);
  }

  /**
   * Delegates to createInstance, so every call yields a fresh handler.
   */
  @Override
  public DynamicListHttpHandler get() {
    return createInstance();
  }
}
