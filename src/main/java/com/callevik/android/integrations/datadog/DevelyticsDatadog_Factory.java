/*
 * Creates DevelyticsDatadog for Dagger by constructor injection from a DatadogWrapper read from
 * its provider on each get(). DatadogModule_ProvideDevelyticsDatadogFactory also produces
 * DevelyticsDatadog, but through the module's provider method instead of this constructor.
 */
package com.callevik.android.integrations.datadog;

import com.callevik.android.integrations.datadog.helper.DatadogWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevelyticsDatadog_Factory implements Factory<DevelyticsDatadog> {
  private final Provider<DatadogWrapper> datadogWrapperProvider;

  public DevelyticsDatadog_Factory(Provider<DatadogWrapper> datadogWrapperProvider) {
    this.datadogWrapperProvider = datadogWrapperProvider;
  }

  @Override
  public DevelyticsDatadog get() {
    return newInstance(datadogWrapperProvider.get());
  }

  public static DevelyticsDatadog_Factory create(
      Provider<DatadogWrapper> datadogWrapperProvider) {
    return new DevelyticsDatadog_Factory(datadogWrapperProvider);
  }

  /**
   * Builds the object from a wrapper already in hand, skipping the provider.
   */
  public static DevelyticsDatadog newInstance(DatadogWrapper datadogWrapper) {
    return new DevelyticsDatadog(datadogWrapper);
  }
}
