/*
 * Supplies GetCurrentLocale values for Dagger by delegating to the LocaleBindings module stored at
 * construction; get() and the static method share one path, so each call asks the module again.
 */
package com.callevik.android.language.core.di;

import com.callevik.android.language.core.locale.GetCurrentLocale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleBindings_ProvideGetCurrentLocaleFactory implements Factory<GetCurrentLocale> {
  private final LocaleBindings module;

  public LocaleBindings_ProvideGetCurrentLocaleFactory(LocaleBindings module) {
    this.module = module;
  }

  @Override
  public GetCurrentLocale get() {
    return provideGetCurrentLocale(module);
  }

  public static LocaleBindings_ProvideGetCurrentLocaleFactory create(LocaleBindings module) {
    return new LocaleBindings_ProvideGetCurrentLocaleFactory(module);
  }

  public static GetCurrentLocale provideGetCurrentLocale(LocaleBindings instance) {
    // A null result from the module fails here with Dagger's NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentLocale());
  }
}
