/*
 * Derives a SearchDateFormatter from an EBDateTimeFormatter through DateTimeFormatterModule, in
 * the same way as the event formatter factory: same module, same input type, different product.
 * Dagger calls get, which takes the EB formatter from its provider and routes it through the
 * static provide method.
 */
package com.callevik.android.ui.time.di;

import com.callevik.android.ui.time.EBDateTimeFormatter;
import com.callevik.android.ui.time.SearchDateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DateTimeFormatterModule_ProvidesSearchDateFormatter$ui_organizerPlaystoreReleaseFactory implements Factory<SearchDateFormatter> {
  private final DateTimeFormatterModule module;

  private final Provider<EBDateTimeFormatter> ebDateTimeFormatterProvider;

  public DateTimeFormatterModule_ProvidesSearchDateFormatter$ui_organizerPlaystoreReleaseFactory(
      DateTimeFormatterModule module, Provider<EBDateTimeFormatter> ebDateTimeFormatterProvider) {
    this.module = module;
    this.ebDateTimeFormatterProvider = ebDateTimeFormatterProvider;
  }

  /**
   * With no stored result, each call runs the provider and the module method again. Whether the EB
   * formatter is shared with the event formatter depends on the provider passed in.
   */
  @Override
  public SearchDateFormatter get() {
    return providesSearchDateFormatter$ui_organizerPlaystoreRelease(module, ebDateTimeFormatterProvider.get());
  }

  public static DateTimeFormatterModule_ProvidesSearchDateFormatter$ui_organizerPlaystoreReleaseFactory create(
      DateTimeFormatterModule module, Provider<EBDateTimeFormatter> ebDateTimeFormatterProvider) {
    return new DateTimeFormatterModule_ProvidesSearchDateFormatter$ui_organizerPlaystoreReleaseFactory(module, ebDateTimeFormatterProvider);
  }

  public static SearchDateFormatter providesSearchDateFormatter$ui_organizerPlaystoreRelease(
      DateTimeFormatterModule instance, EBDateTimeFormatter ebdtf) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchDateFormatter$ui_organizerPlaystoreRelease(ebdtf));
  }
}
