/*
 * Supplies a GetTodayAsLocalDate to Dagger by delegating to the module's provider method and
 * rejecting a null result.
 */
package com.callevik.android.integrations.datadog.di;

import com.callevik.android.integrations.datadog.usecase.GetTodayAsLocalDate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatadogModule_ProvideGetTodayAsLocalDateFactory implements Factory<GetTodayAsLocalDate> {
  private final DatadogModule module;

  public DatadogModule_ProvideGetTodayAsLocalDateFactory(DatadogModule module) {
    this.module = module;
  }

  @Override
  public GetTodayAsLocalDate get() {
    // Each get call invokes the module method again, so this factory caches no instance.
    return provideGetTodayAsLocalDate(module);
  }

  public static DatadogModule_ProvideGetTodayAsLocalDateFactory create(DatadogModule module) {
    return new DatadogModule_ProvideGetTodayAsLocalDateFactory(module);
  }

  public static GetTodayAsLocalDate provideGetTodayAsLocalDate(DatadogModule instance) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTodayAsLocalDate());
  }
}
