/*
 * Builds GetDatadogSampling objects from a Context, an analytics-environment lookup and a
 * RemoteSamplingRateProvider. Construction only stores the three providers. Each get() resolves
 * all three, in that order, and passes them to newInstance, so every call returns a new instance.
 */
package com.callevik.android.integrations.datadog.usecase;

import android.content.Context;

import com.callevik.android.analytics.GetAnalyticsEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDatadogSampling_Factory implements Factory<GetDatadogSampling> {
  private final Provider<Context> contextProvider;

  private final Provider<GetAnalyticsEnvironment> getAnalyticsEnvironmentProvider;

  /**
   * This is a javax Provider that wraps the RemoteSamplingRateProvider type, so calling get() on
   * it returns that object rather than a rate.
   */
  private final Provider<RemoteSamplingRateProvider> remoteSamplingRateProvider;

  public GetDatadogSampling_Factory(Provider<Context> contextProvider,
      Provider<GetAnalyticsEnvironment> getAnalyticsEnvironmentProvider,
      Provider<RemoteSamplingRateProvider> remoteSamplingRateProvider) {
    this.contextProvider = contextProvider;
    this.getAnalyticsEnvironmentProvider = getAnalyticsEnvironmentProvider;
    this.remoteSamplingRateProvider = remoteSamplingRateProvider;
  }

  @Override
  public GetDatadogSampling get() {
    return newInstance(contextProvider.get(), getAnalyticsEnvironmentProvider.get(), remoteSamplingRateProvider.get());
  }

  public static GetDatadogSampling_Factory create(Provider<Context> contextProvider,
      Provider<GetAnalyticsEnvironment> getAnalyticsEnvironmentProvider,
      Provider<RemoteSamplingRateProvider> remoteSamplingRateProvider) {
    return new GetDatadogSampling_Factory(contextProvider, getAnalyticsEnvironmentProvider, remoteSamplingRateProvider);
  }

  /**
   * Takes resolved values; the third parameter has the same name as the field but holds the object
   * itself, not a Provider.
   */
  public static GetDatadogSampling newInstance(Context context,
      GetAnalyticsEnvironment getAnalyticsEnvironment,
      RemoteSamplingRateProvider remoteSamplingRateProvider) {
    return new GetDatadogSampling(context, getAnalyticsEnvironment, remoteSamplingRateProvider);
  }
}
