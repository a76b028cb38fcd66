/*
 * Builds the DateTimeFormatterConfig that starts the formatter chain in this package. The config
 * is made from a Context and fed to the EBDateTimeFormatter factory, whose output in turn feeds
 * the event and search formatter factories. get resolves the Context and passes it to the module,
 * and the static method does the same for a Context the caller already holds.
 */
package com.callevik.android.ui.time.di;

import android.content.Context;

import com.callevik.android.ui.time.DateTimeFormatterConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DateTimeFormatterModule_ProvidesDateTimeFormatterConfig$ui_organizerPlaystoreReleaseFactory implements Factory<DateTimeFormatterConfig> {
  private final DateTimeFormatterModule module;

  private final Provider<Context> contextProvider;

  public DateTimeFormatterModule_ProvidesDateTimeFormatterConfig$ui_organizerPlaystoreReleaseFactory(
      DateTimeFormatterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatterConfig get() {
    return providesDateTimeFormatterConfig$ui_organizerPlaystoreRelease(module, contextProvider.get());
  }

  public static DateTimeFormatterModule_ProvidesDateTimeFormatterConfig$ui_organizerPlaystoreReleaseFactory create(
      DateTimeFormatterModule module, Provider<Context> contextProvider) {
    return new DateTimeFormatterModule_ProvidesDateTimeFormatterConfig$ui_organizerPlaystoreReleaseFactory(module, contextProvider);
  }

  /**
   * Throws rather than returning null if the module method yields null.
   */
  public static DateTimeFormatterConfig providesDateTimeFormatterConfig$ui_organizerPlaystoreRelease(
      DateTimeFormatterModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDateTimeFormatterConfig$ui_organizerPlaystoreRelease(context));
  }
}
