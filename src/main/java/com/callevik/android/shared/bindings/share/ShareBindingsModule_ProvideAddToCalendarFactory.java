/*
 * Supplies the AddToCalendar binding through ShareBindingsModule.provideAddToCalendar. Each get()
 * resolves a Context and then a Logger from the held providers. It passes them, with the module
 * instance, to the static helper. The helper calls the module method and rejects a null result
 * with a NullPointerException.
 */
package com.callevik.android.shared.bindings.share;

import android.content.Context;

import com.callevik.android.shared.presentation.share.AddToCalendar;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareBindingsModule_ProvideAddToCalendarFactory implements Factory<AddToCalendar> {
  private final ShareBindingsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public ShareBindingsModule_ProvideAddToCalendarFactory(ShareBindingsModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AddToCalendar get() {
    return provideAddToCalendar(module, contextProvider.get(), loggerProvider.get());
  }

  public static ShareBindingsModule_ProvideAddToCalendarFactory create(ShareBindingsModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    // Neither create nor the constructor reads any provider, so building this factory triggers no
    // Context or Logger lookup until get() runs.
    return new ShareBindingsModule_ProvideAddToCalendarFactory(module, contextProvider, loggerProvider);
  }

  public static AddToCalendar provideAddToCalendar(ShareBindingsModule instance, Context context,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddToCalendar(context, logger));
  }
}
