/*
 * Supplies the Set of FeatureFlag produced by FeatureFlagListingModule.provideFeatureFlags. It
 * needs only the module, so get simply delegates to the static provideFeatureFlags, which wraps
 * the module's set in checkNotNullFromProvides. A null set throws, while an empty set is returned
 * unchanged.
 */
package com.callevik.platform.wallet.domain.di;

import com.callevik.android.configuration.featureflag.model.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class FeatureFlagListingModule_ProvideFeatureFlagsFactory implements Factory<Set<FeatureFlag>> {
  private final FeatureFlagListingModule module;

  public FeatureFlagListingModule_ProvideFeatureFlagsFactory(FeatureFlagListingModule module) {
    this.module = module;
  }

  @Override
  public Set<FeatureFlag> get() {
    return provideFeatureFlags(module);
  }

  public static FeatureFlagListingModule_ProvideFeatureFlagsFactory create(
      FeatureFlagListingModule module) {
    return new FeatureFlagListingModule_ProvideFeatureFlagsFactory(module);
  }

  public static Set<FeatureFlag> provideFeatureFlags(FeatureFlagListingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFeatureFlags());
  }
}
