/*
 * Supplies an OpenOnMaps by reading a Context, a Logger and an ExternalNavigation from providers
 * and passing them to ShareBindingsModule.provideOpenMap. The navigation dependency is stored as
 * openInChromeProvider, but it is passed on as the module's third argument like any other value. A
 * null result is rejected before it reaches the caller.
 */
package com.callevik.android.shared.bindings.share;

import android.content.Context;

import com.callevik.android.shared.presentation.navigation.ExternalNavigation;
import com.callevik.android.shared.presentation.share.OpenOnMaps;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareBindingsModule_ProvideOpenMapFactory implements Factory<OpenOnMaps> {
  private final ShareBindingsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ExternalNavigation> openInChromeProvider;

  public ShareBindingsModule_ProvideOpenMapFactory(ShareBindingsModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<ExternalNavigation> openInChromeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.openInChromeProvider = openInChromeProvider;
  }

  @Override
  public OpenOnMaps get() {
    // Each call assembles a fresh set of arguments. This class caches nothing between calls, so
    // any reuse comes from the providers' scoping.
    return provideOpenMap(module, contextProvider.get(), loggerProvider.get(), openInChromeProvider.get());
  }

  public static ShareBindingsModule_ProvideOpenMapFactory create(ShareBindingsModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<ExternalNavigation> openInChromeProvider) {
    return new ShareBindingsModule_ProvideOpenMapFactory(module, contextProvider, loggerProvider, openInChromeProvider);
  }

  public static OpenOnMaps provideOpenMap(ShareBindingsModule instance, Context context,
      Logger logger, ExternalNavigation openInChrome) {
    // A null OpenOnMaps from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenMap(context, logger, openInChrome));
  }
}
