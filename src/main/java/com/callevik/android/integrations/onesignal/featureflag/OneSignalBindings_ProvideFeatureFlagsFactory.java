/*
 * Supplies the FeatureFlag set contributed by a OneSignalBindings module to Dagger. get() forwards
 * the stored module to the static provideFeatureFlags, which calls the module's own method and
 * checks the result.
 */
package com.callevik.android.integrations.onesignal.featureflag;

import com.callevik.android.configuration.featureflag.model.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class OneSignalBindings_ProvideFeatureFlagsFactory implements Factory<Set<FeatureFlag>> {
  private final OneSignalBindings module;

  public OneSignalBindings_ProvideFeatureFlagsFactory(OneSignalBindings module) {
    this.module = module;
  }

  @Override
  public Set<FeatureFlag> get() {
    return provideFeatureFlags(module);
  }

  public static OneSignalBindings_ProvideFeatureFlagsFactory create(OneSignalBindings module) {
    return new OneSignalBindings_ProvideFeatureFlagsFactory(module);
  }

  public static Set<FeatureFlag> provideFeatureFlags(OneSignalBindings instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so an
    // injected set is never null; an empty set passes through as is.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlags());
  }
}
