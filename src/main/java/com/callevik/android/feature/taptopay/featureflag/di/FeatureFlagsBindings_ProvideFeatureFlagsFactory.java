/*
 * Supplies the set of FeatureFlag values declared by a FeatureFlagsBindings module. get delegates
 * to the static provideFeatureFlags, which calls the module and rejects a null result.
 */
package com.callevik.android.feature.taptopay.featureflag.di;

import com.callevik.android.configuration.featureflag.model.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class FeatureFlagsBindings_ProvideFeatureFlagsFactory implements Factory<Set<FeatureFlag>> {
  private final FeatureFlagsBindings module;

  public FeatureFlagsBindings_ProvideFeatureFlagsFactory(FeatureFlagsBindings module) {
    this.module = module;
  }

  @Override
  public Set<FeatureFlag> get() {
    return provideFeatureFlags(module);
  }

  public static FeatureFlagsBindings_ProvideFeatureFlagsFactory create(FeatureFlagsBindings module) {
    return new FeatureFlagsBindings_ProvideFeatureFlagsFactory(module);
  }

  public static Set<FeatureFlag> provideFeatureFlags(FeatureFlagsBindings instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null set from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlags());
  }
}
