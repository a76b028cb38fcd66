/*
 * Wraps the module's GetTodayAsZonedDateTime provider as a Dagger Factory, and both get and the
 * static method route through one null-checked call to the module.
 */
package com.callevik.android.integrations.datadog.di;

import com.callevik.android.integrations.datadog.usecase.GetTodayAsZonedDateTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatadogModule_ProvideGetTodayAsZonedDateTimeFactory implements Factory<GetTodayAsZonedDateTime> {
  private final DatadogModule module;

  public DatadogModule_ProvideGetTodayAsZonedDateTimeFactory(DatadogModule module) {
    this.module = module;
  }

  @Override
  public GetTodayAsZonedDateTime get() {
    // Nothing is cached here, so every call asks the module afresh and any reuse depends on what
    // the module method returns.
    return provideGetTodayAsZonedDateTime(module);
  }

  public static DatadogModule_ProvideGetTodayAsZonedDateTimeFactory create(DatadogModule module) {
    return new DatadogModule_ProvideGetTodayAsZonedDateTimeFactory(module);
  }

  public static GetTodayAsZonedDateTime provideGetTodayAsZonedDateTime(DatadogModule instance) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTodayAsZonedDateTime());
  }
}
