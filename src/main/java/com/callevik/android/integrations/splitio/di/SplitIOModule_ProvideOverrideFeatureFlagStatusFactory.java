/*
 * Exposes the OverrideFeatureFlagStatus interface through
 * SplitIOModule.provideOverrideFeatureFlagStatus, fed by a FeatureFlagDataStore provider.
 * OverrideFeatureFlagStatusDataStore_Factory builds a concrete class from the same single
 * dependency, while this factory leaves the choice of implementation to the module method and
 * returns only the interface.
 */
package com.callevik.android.integrations.splitio.di;

import com.callevik.android.configuration.featureflag.usecase.OverrideFeatureFlagStatus;
import com.callevik.android.integrations.splitio.FeatureFlagDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitIOModule_ProvideOverrideFeatureFlagStatusFactory implements Factory<OverrideFeatureFlagStatus> {
  private final SplitIOModule module;

  private final Provider<FeatureFlagDataStore> featureFlagDataStoreProvider;

  public SplitIOModule_ProvideOverrideFeatureFlagStatusFactory(SplitIOModule module,
      Provider<FeatureFlagDataStore> featureFlagDataStoreProvider) {
    this.module = module;
    this.featureFlagDataStoreProvider = featureFlagDataStoreProvider;
  }

  @Override
  public OverrideFeatureFlagStatus get() {
    return provideOverrideFeatureFlagStatus(module, featureFlagDataStoreProvider.get());
  }

  public static SplitIOModule_ProvideOverrideFeatureFlagStatusFactory create(SplitIOModule module,
      Provider<FeatureFlagDataStore> featureFlagDataStoreProvider) {
    return new SplitIOModule_ProvideOverrideFeatureFlagStatusFactory(module, featureFlagDataStoreProvider);
  }

  public static OverrideFeatureFlagStatus provideOverrideFeatureFlagStatus(SplitIOModule instance,
      FeatureFlagDataStore featureFlagDataStore) {
    // If the module returns null, checkNotNullFromProvides throws, so the override use case is
    // never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideOverrideFeatureFlagStatus(featureFlagDataStore));
  }
}
