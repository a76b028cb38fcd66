/*
 * Exposes the Set of FeatureFlag values declared by FeatureFlagListingModule. The set is not built
 * from any injected input; get() simply asks the module each time and checks that the answer is
 * not null.
 */
package com.callevik.android.features.eventdetail.domain.di;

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
    // No caching is done here; whether the same set comes back each time depends on the module.
    return provideFeatureFlags(module);
  }

  public static FeatureFlagListingModule_ProvideFeatureFlagsFactory create(
      FeatureFlagListingModule module) {
    return new FeatureFlagListingModule_ProvideFeatureFlagsFactory(module);
  }

  /**
   * This method throws NullPointerException if the module returns null instead of a set, even an
   * empty one.
   */
  public static Set<FeatureFlag> provideFeatureFlags(FeatureFlagListingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlags());
  }
}
