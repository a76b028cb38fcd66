/*
 * Supplies an AddToCalendar by pulling a Context and a Logger from their providers and passing
 * them to the module's provideAddToCalendar method. The get method and the static
 * provideAddToCalendar helper follow one path, so code that already holds the real objects can
 * call the helper without going through providers.
 */
package com.callevik.android.shared.bindings.share;

import android.content.Context;

import com.callevik.android.shared.presentation.share.AddToCalendar;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddToCalendarBinding_ProvideAddToCalendarFactory implements Factory<AddToCalendar> {
  private final AddToCalendarBinding module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public AddToCalendarBinding_ProvideAddToCalendarFactory(AddToCalendarBinding module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AddToCalendar get() {
    // The providers are asked again on every call. Whether the same objects come back depends on
    // how those providers are scoped.
    return provideAddToCalendar(module, contextProvider.get(), loggerProvider.get());
  }

  public static AddToCalendarBinding_ProvideAddToCalendarFactory create(AddToCalendarBinding module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new AddToCalendarBinding_ProvideAddToCalendarFactory(module, contextProvider, loggerProvider);
  }

  public static AddToCalendar provideAddToCalendar(AddToCalendarBinding instance, Context context,
      Logger logger) {
    // A null from the module turns into an exception here instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAddToCalendar(context, logger));
  }
}
