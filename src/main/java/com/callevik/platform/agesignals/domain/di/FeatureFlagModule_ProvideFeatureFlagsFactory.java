/*
 * Hands Dagger the set of FeatureFlag values declared by a FeatureFlagModule instance. The
 * module's provideFeatureFlags is called again on every get(), and nothing is cached here.
 */
package com.callevik.platform.agesignals.domain.di;

import com.callevik.android.configuration.featureflag.model.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class FeatureFlagModule_ProvideFeatureFlagsFactory implements Factory<Set<FeatureFlag>> {
  private final FeatureFlagModule module;

  public FeatureFlagModule_ProvideFeatureFlagsFactory(FeatureFlagModule module) {
    this.module = module;
  }

  @Override
  public Set<FeatureFlag> get() {
    return provideFeatureFlags(module);
  }

  public static FeatureFlagModule_ProvideFeatureFlagsFactory create(FeatureFlagModule module) {
    return new FeatureFlagModule_ProvideFeatureFlagsFactory(module);
  }

  public static Set<FeatureFlag> provideFeatureFlags(FeatureFlagModule instance) {
    // A null set returned by the module becomes an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlags());
  }
}
