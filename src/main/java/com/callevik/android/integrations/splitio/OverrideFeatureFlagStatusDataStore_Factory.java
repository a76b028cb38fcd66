/*
 * Wraps a single FeatureFlagDataStore provider and turns it into
 * OverrideFeatureFlagStatusDataStore objects: get() fetches the store and passes it through
 * newInstance to the constructor.
 */
package com.callevik.android.integrations.splitio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverrideFeatureFlagStatusDataStore_Factory implements Factory<OverrideFeatureFlagStatusDataStore> {
  private final Provider<FeatureFlagDataStore> featureFlagDataStoreProvider;

  public OverrideFeatureFlagStatusDataStore_Factory(
      Provider<FeatureFlagDataStore> featureFlagDataStoreProvider) {
    this.featureFlagDataStoreProvider = featureFlagDataStoreProvider;
  }

  @Override
  public OverrideFeatureFlagStatusDataStore get() {
    // Each call builds a new wrapper; the store inside it is whatever the provider hands back at
    // that moment.
    return newInstance(featureFlagDataStoreProvider.get());
  }

  public static OverrideFeatureFlagStatusDataStore_Factory create(
      Provider<FeatureFlagDataStore> featureFlagDataStoreProvider) {
    return new OverrideFeatureFlagStatusDataStore_Factory(featureFlagDataStoreProvider);
  }

  public static OverrideFeatureFlagStatusDataStore newInstance(
      FeatureFlagDataStore featureFlagDataStore) {
    return new OverrideFeatureFlagStatusDataStore(featureFlagDataStore);
  }
}
