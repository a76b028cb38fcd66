/*
 * Supplies DevelyticsDatadog through DatadogModule's provideDevelyticsDatadog, giving it the
 * DatadogWrapper read from its provider. This is a second route to the same type beside
 * DevelyticsDatadog_Factory, which calls the constructor directly; this one lets the module method
 * decide how the wrapper is used.
 */
package com.callevik.android.integrations.datadog.di;

import com.callevik.android.integrations.datadog.DevelyticsDatadog;
import com.callevik.android.integrations.datadog.helper.DatadogWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatadogModule_ProvideDevelyticsDatadogFactory implements Factory<DevelyticsDatadog> {
  private final DatadogModule module;

  private final Provider<DatadogWrapper> wrapperProvider;

  public DatadogModule_ProvideDevelyticsDatadogFactory(DatadogModule module,
      Provider<DatadogWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public DevelyticsDatadog get() {
    return provideDevelyticsDatadog(module, wrapperProvider.get());
  }

  public static DatadogModule_ProvideDevelyticsDatadogFactory create(DatadogModule module,
      Provider<DatadogWrapper> wrapperProvider) {
    return new DatadogModule_ProvideDevelyticsDatadogFactory(module, wrapperProvider);
  }

  public static DevelyticsDatadog provideDevelyticsDatadog(DatadogModule instance,
      DatadogWrapper wrapper) {
    // A null from the module method fails here with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDevelyticsDatadog(wrapper));
  }
}
