/*
 * Dagger module that supplies GetCurrentLocale; the provider is unscoped, so each request creates
 * a new GetCurrentLocaleByDefault.
 */
package com.callevik.android.language.core.di

import com.callevik.android.language.core.locale.GetCurrentLocale
import com.callevik.android.language.core.locale.GetCurrentLocaleByDefault

import dagger.Module
import dagger.Provides

@Module
public class LocaleBindings {

  @Provides
  public fun provideGetCurrentLocale(): GetCurrentLocale {
    return GetCurrentLocaleByDefault()
  }
}
