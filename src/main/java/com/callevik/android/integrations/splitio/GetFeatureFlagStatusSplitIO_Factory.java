/*
 * Produces GetFeatureFlagStatusSplitIO instances from a SplitClient and a GetConfigFeatureFlag,
 * each obtained from its own Provider when get() runs. newInstance is the plain constructor call,
 * used both by get() and by callers that already hold the dependencies.
 */
package com.callevik.android.integrations.splitio;

import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag;

import dagger.internal.Factory;

import io.split.android.client.SplitClient;

import javax.inject.Provider;

public final class GetFeatureFlagStatusSplitIO_Factory implements Factory<GetFeatureFlagStatusSplitIO> {
  private final Provider<SplitClient> splitClientProvider;

  private final Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider;

  public GetFeatureFlagStatusSplitIO_Factory(Provider<SplitClient> splitClientProvider,
      Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider) {
    this.splitClientProvider = splitClientProvider;
    this.getConfigFeatureFlagProvider = getConfigFeatureFlagProvider;
  }

  @Override
  public GetFeatureFlagStatusSplitIO get() {
    // The Split client is fetched before the config use case, and a new object is made on every
    // call because the factory keeps no state beyond its two providers.
    return newInstance(splitClientProvider.get(), getConfigFeatureFlagProvider.get());
  }

  public static GetFeatureFlagStatusSplitIO_Factory create(
      Provider<SplitClient> splitClientProvider,
      Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider) {
    return new GetFeatureFlagStatusSplitIO_Factory(splitClientProvider, getConfigFeatureFlagProvider);
  }

  public static GetFeatureFlagStatusSplitIO newInstance(SplitClient splitClient,
      GetConfigFeatureFlag getConfigFeatureFlag) {
    return new GetFeatureFlagStatusSplitIO(splitClient, getConfigFeatureFlag);
  }
}
