package com.callevik.organizer.di.datadog;

import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag;
import com.callevik.android.integrations.datadog.usecase.GetDatadogSampling;
import com.callevik.android.integrations.datadog.usecase.RemoteSamplingRateProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.split.android.client.SplitClient;
import javax.inject.Provider;
import dagger.Lazy;

/**
 * Provides RemoteSamplingRateProvider from SamplingRateModule.provideRemoteSamplingRateProvider(), with each argument read from its provider on get().
 */
public final class SamplingRateModule_ProvideRemoteSamplingRateProviderFactory implements Factory<RemoteSamplingRateProvider> {
  private final SamplingRateModule module;

  private final Provider<Lazy<SplitClient>> splitClientProvider;

  private final Provider<Lazy<GetDatadogSampling>> getDatadogSamplingProvider;

  private final Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider;

  public SamplingRateModule_ProvideRemoteSamplingRateProviderFactory(SamplingRateModule module, Provider<Lazy<SplitClient>> splitClientProvider, Provider<Lazy<GetDatadogSampling>> getDatadogSamplingProvider, Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider) {
    this.module = module;
    this.splitClientProvider = splitClientProvider;
    this.getDatadogSamplingProvider = getDatadogSamplingProvider;
    this.getConfigFeatureFlagProvider = getConfigFeatureFlagProvider;
  }

  @Override
  public RemoteSamplingRateProvider get() {
    return provideRemoteSamplingRateProvider(module, splitClientProvider.get(), getDatadogSamplingProvider.get(), getConfigFeatureFlagProvider.get());
  }

  public static SamplingRateModule_ProvideRemoteSamplingRateProviderFactory create(SamplingRateModule module, Provider<Lazy<SplitClient>> splitClientProvider, Provider<Lazy<GetDatadogSampling>> getDatadogSamplingProvider, Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider) {
    return new SamplingRateModule_ProvideRemoteSamplingRateProviderFactory(module, splitClientProvider, getDatadogSamplingProvider, getConfigFeatureFlagProvider);
  }

  public static RemoteSamplingRateProvider provideRemoteSamplingRateProvider(SamplingRateModule instance, Lazy<SplitClient> splitClient, Lazy<GetDatadogSampling> getDatadogSampling, GetConfigFeatureFlag getConfigFeatureFlag) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSamplingRateProvider(splitClient, getDatadogSampling, getConfigFeatureFlag));
  }
}
