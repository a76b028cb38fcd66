/*
 * Binds the FeatureFlagClient interface by calling SplitIOModule.provideFeatureFlagClient with a
 * FeatureFlagClientImpl drawn from implProvider. get() returns the module method's result, typed
 * as the interface, after a null check.
 */
package com.callevik.android.integrations.splitio.di;

import com.callevik.android.configuration.featureflag.FeatureFlagClient;
import com.callevik.android.integrations.splitio.FeatureFlagClientImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitIOModule_ProvideFeatureFlagClientFactory implements Factory<FeatureFlagClient> {
  private final SplitIOModule module;

  private final Provider<FeatureFlagClientImpl> implProvider;

  public SplitIOModule_ProvideFeatureFlagClientFactory(SplitIOModule module,
      Provider<FeatureFlagClientImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FeatureFlagClient get() {
    return provideFeatureFlagClient(module, implProvider.get());
  }

  public static SplitIOModule_ProvideFeatureFlagClientFactory create(SplitIOModule module,
      Provider<FeatureFlagClientImpl> implProvider) {
    return new SplitIOModule_ProvideFeatureFlagClientFactory(module, implProvider);
  }

  public static FeatureFlagClient provideFeatureFlagClient(SplitIOModule instance,
      FeatureFlagClientImpl impl) {
    // checkNotNullFromProvides throws if the module returns null, so consumers of
    // FeatureFlagClient never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagClient(impl));
  }
}
