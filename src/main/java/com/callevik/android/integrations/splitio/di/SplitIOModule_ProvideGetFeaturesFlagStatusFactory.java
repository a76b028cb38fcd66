/*
 * Provides the GetFeatureFlagStatus use case by giving a SplitClient and a GetConfigFeatureFlag to
 * SplitIOModule.provideGetFeaturesFlagStatus and null-checking the result. It takes the same two
 * inputs as GetFeatureFlagStatusSplitIO_Factory, but the object it returns is whatever the module
 * method builds from them, typed only as the GetFeatureFlagStatus interface.
 */
package com.callevik.android.integrations.splitio.di;

import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag;
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.split.android.client.SplitClient;

import javax.inject.Provider;

public final class SplitIOModule_ProvideGetFeaturesFlagStatusFactory implements Factory<GetFeatureFlagStatus> {
  private final SplitIOModule module;

  private final Provider<SplitClient> clientProvider;

  private final Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider;

  public SplitIOModule_ProvideGetFeaturesFlagStatusFactory(SplitIOModule module,
      Provider<SplitClient> clientProvider,
      Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.getConfigFeatureFlagProvider = getConfigFeatureFlagProvider;
  }

  @Override
  public GetFeatureFlagStatus get() {
    // Both providers are asked again on every call, and this class stores no result, so two calls
    // can return distinct objects.
    return provideGetFeaturesFlagStatus(module, clientProvider.get(), getConfigFeatureFlagProvider.get());
  }

  public static SplitIOModule_ProvideGetFeaturesFlagStatusFactory create(SplitIOModule module,
      Provider<SplitClient> clientProvider,
      Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider) {
    return new SplitIOModule_ProvideGetFeaturesFlagStatusFactory(module, clientProvider, getConfigFeatureFlagProvider);
  }

  public static GetFeatureFlagStatus provideGetFeaturesFlagStatus(SplitIOModule instance,
      SplitClient client, GetConfigFeatureFlag getConfigFeatureFlag) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFeaturesFlagStatus(client, getConfigFeatureFlag));
  }
}
