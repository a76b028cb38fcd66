/*
 * Turns a DateTimeFormatterConfig into an EBDateTimeFormatter, the middle link of this package's
 * chain. It takes what the config factory supplies and produces the formatter that both the event
 * and search formatter factories take as input. The factory keeps only the module and a config
 * provider, and leaves all work to get.
 */
package com.callevik.android.ui.time.di;

import com.callevik.android.ui.time.DateTimeFormatterConfig;
import com.callevik.android.ui.time.EBDateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DateTimeFormatterModule_ProvidesEbDateTimeFormatter$ui_organizerPlaystoreReleaseFactory implements Factory<EBDateTimeFormatter> {
  private final DateTimeFormatterModule module;

  private final Provider<DateTimeFormatterConfig> dateTimeFormatterConfigProvider;

  public DateTimeFormatterModule_ProvidesEbDateTimeFormatter$ui_organizerPlaystoreReleaseFactory(
      DateTimeFormatterModule module,
      Provider<DateTimeFormatterConfig> dateTimeFormatterConfigProvider) {
    this.module = module;
    this.dateTimeFormatterConfigProvider = dateTimeFormatterConfigProvider;
  }

  /**
   * The config provider is asked on every call, so a new config and formatter come back each time
   * unless that provider itself reuses one.
   */
  @Override
  public EBDateTimeFormatter get() {
    return providesEbDateTimeFormatter$ui_organizerPlaystoreRelease(module, dateTimeFormatterConfigProvider.get());
  }

  public static DateTimeFormatterModule_ProvidesEbDateTimeFormatter$ui_organizerPlaystoreReleaseFactory create(
      DateTimeFormatterModule module,
      Provider<DateTimeFormatterConfig> dateTimeFormatterConfigProvider) {
    return new DateTimeFormatterModule_ProvidesEbDateTimeFormatter$ui_organizerPlaystoreReleaseFactory(module, dateTimeFormatterConfigProvider);
  }

  public static EBDateTimeFormatter providesEbDateTimeFormatter$ui_organizerPlaystoreRelease(
      DateTimeFormatterModule instance, DateTimeFormatterConfig dateTimeFormatterConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesEbDateTimeFormatter$ui_organizerPlaystoreRelease(dateTimeFormatterConfig));
  }
}
