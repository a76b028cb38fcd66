/*
 * Wraps an EBDateTimeFormatter into an EventDateTimeFormatter through DateTimeFormatterModule. It
 * comes after the EBDateTimeFormatter factory and shares that input type with the search formatter
 * factory. get resolves the EB formatter and hands it to the static method, which can also be
 * called directly with an instance already in hand.
 */
package com.callevik.android.ui.time.di;

import com.callevik.android.ui.time.EBDateTimeFormatter;
import com.callevik.android.ui.time.EventDateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DateTimeFormatterModule_ProvidesEventDateTimeFormatter$ui_organizerPlaystoreReleaseFactory implements Factory<EventDateTimeFormatter> {
  private final DateTimeFormatterModule module;

  private final Provider<EBDateTimeFormatter> ebDateTimeFormatterProvider;

  public DateTimeFormatterModule_ProvidesEventDateTimeFormatter$ui_organizerPlaystoreReleaseFactory(
      DateTimeFormatterModule module, Provider<EBDateTimeFormatter> ebDateTimeFormatterProvider) {
    this.module = module;
    this.ebDateTimeFormatterProvider = ebDateTimeFormatterProvider;
  }

  @Override
  public EventDateTimeFormatter get() {
    return providesEventDateTimeFormatter$ui_organizerPlaystoreRelease(module, ebDateTimeFormatterProvider.get());
  }

  public static DateTimeFormatterModule_ProvidesEventDateTimeFormatter$ui_organizerPlaystoreReleaseFactory create(
      DateTimeFormatterModule module, Provider<EBDateTimeFormatter> ebDateTimeFormatterProvider) {
    return new DateTimeFormatterModule_ProvidesEventDateTimeFormatter$ui_organizerPlaystoreReleaseFactory(module, ebDateTimeFormatterProvider);
  }

  /**
   * Passing the same ebdtf to this method and to the search formatter method gives both formatters
   * one shared base. A null result from the module raises an exception.
   */
  public static EventDateTimeFormatter providesEventDateTimeFormatter$ui_organizerPlaystoreRelease(
      DateTimeFormatterModule instance, EBDateTimeFormatter ebdtf) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventDateTimeFormatter$ui_organizerPlaystoreRelease(ebdtf));
  }
}
