/*
 * Supplies the set of FeatureFlag values declared by FeatureFlagListingModule to the dependency
 * graph: get() delegates to the static provideFeatureFlags, which calls the module and rejects a
 * null result.
 */
package com.callevik.features.attendee.tickets.domain.di;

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
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null set.
    return Preconditions.checkNotNullFromProvides(module.provideFeatureFlags());
  }
}
