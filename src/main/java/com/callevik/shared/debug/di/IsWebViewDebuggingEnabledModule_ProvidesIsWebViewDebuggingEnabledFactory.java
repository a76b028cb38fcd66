/*
 * Supplies IsWebViewDebuggingEnabled by calling the module's provides method on every get. Nothing
 * is cached here, so each call yields whatever the module returns at that moment. The static
 * providesIsWebViewDebuggingEnabled lets callers that hold the module skip the factory object.
 */
package com.callevik.shared.debug.di;

import com.callevik.shared.debug.usecase.IsWebViewDebuggingEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IsWebViewDebuggingEnabledModule_ProvidesIsWebViewDebuggingEnabledFactory implements Factory<IsWebViewDebuggingEnabled> {
  private final IsWebViewDebuggingEnabledModule module;

  public IsWebViewDebuggingEnabledModule_ProvidesIsWebViewDebuggingEnabledFactory(
      IsWebViewDebuggingEnabledModule module) {
    this.module = module;
  }

  @Override
  public IsWebViewDebuggingEnabled get() {
    return providesIsWebViewDebuggingEnabled(module);
  }

  public static IsWebViewDebuggingEnabledModule_ProvidesIsWebViewDebuggingEnabledFactory create(
      IsWebViewDebuggingEnabledModule module) {
    return new IsWebViewDebuggingEnabledModule_ProvidesIsWebViewDebuggingEnabledFactory(module);
  }

  public static IsWebViewDebuggingEnabled providesIsWebViewDebuggingEnabled(
      IsWebViewDebuggingEnabledModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null value.
    return Preconditions.checkNotNullFromProvides(instance.providesIsWebViewDebuggingEnabled());
  }
}
