/*
 * Supplies the AddToPassbook binding through ShareBindingsModule.provideAddToPassbook, which
 * receives a Context, a GetWebHost and a Logger. get() resolves all three from the held providers
 * on each call and passes them, with the module instance, to the static helper. The helper calls
 * the module method and throws a NullPointerException if it returns null, so no null AddToPassbook
 * is injected.
 */
package com.callevik.android.shared.bindings.share;

import android.content.Context;

import com.callevik.android.configuration.environment.usecase.GetWebHost;
import com.callevik.android.shared.presentation.share.AddToPassbook;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareBindingsModule_ProvideAddToPassbookFactory implements Factory<AddToPassbook> {
  private final ShareBindingsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GetWebHost> getWebHostProvider;

  private final Provider<Logger> loggerProvider;

  public ShareBindingsModule_ProvideAddToPassbookFactory(ShareBindingsModule module,
      Provider<Context> contextProvider, Provider<GetWebHost> getWebHostProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getWebHostProvider = getWebHostProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AddToPassbook get() {
    // Arguments are resolved left to right: Context, then GetWebHost, then Logger. A provider that
    // throws stops get() before the module method is called.
    return provideAddToPassbook(module, contextProvider.get(), getWebHostProvider.get(), loggerProvider.get());
  }

  public static ShareBindingsModule_ProvideAddToPassbookFactory create(ShareBindingsModule module,
      Provider<Context> contextProvider, Provider<GetWebHost> getWebHostProvider,
      Provider<Logger> loggerProvider) {
    return new ShareBindingsModule_ProvideAddToPassbookFactory(module, contextProvider, getWebHostProvider, loggerProvider);
  }

  public static AddToPassbook provideAddToPassbook(ShareBindingsModule instance, Context context,
      GetWebHost getWebHost, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddToPassbook(context, getWebHost, logger));
  }
}
