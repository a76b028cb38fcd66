/*
 * Supplies the Set<FeatureFlag> declared by FeatureFlagSocialGraphModule. get() delegates to the
 * static provideFeatureFlags, which calls the module's method and rejects a null result.
 */
package com.callevik.android.features.socialgraph.core.domain.di;

import com.callevik.android.configuration.featureflag.model.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class FeatureFlagSocialGraphModule_ProvideFeatureFlagsFactory implements Factory<Set<FeatureFlag>> {
  /**
   * Held as a plain instance rather than a Provider because provideFeatureFlags() takes no
   * arguments and only needs the module itself.
   */
  private final FeatureFlagSocialGraphModule module;

  public FeatureFlagSocialGraphModule_ProvideFeatureFlagsFactory(
      FeatureFlagSocialGraphModule module) {
    this.module = module;
  }

  @Override
  public Set<FeatureFlag> get() {
    return provideFeatureFlags(module);
  }

  public static FeatureFlagSocialGraphModule_ProvideFeatureFlagsFactory create(
      FeatureFlagSocialGraphModule module) {
    return new FeatureFlagSocialGraphModule_ProvideFeatureFlagsFactory(module);
  }

  public static Set<FeatureFlag> provideFeatureFlags(FeatureFlagSocialGraphModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // path never hands out a null set.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlags());
  }
}
