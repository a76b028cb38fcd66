/*
 * Builds the initial FeatureFlagsState from a set of FeatureFlag values. get pulls the set from
 * flagsProvider and passes it to the static provideFeatureFlagsInitialState, which calls the
 * module and throws if the result is null. Callers that already hold a set can use the static
 * method and skip the provider.
 */
package com.callevik.android.features.settings.featureflags.di;

import com.callevik.android.configuration.featureflag.FeatureFlagsState;
import com.callevik.android.configuration.featureflag.model.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class FeatureFlagsModule_ProvideFeatureFlagsInitialStateFactory implements Factory<FeatureFlagsState> {
  private final FeatureFlagsModule module;

  private final Provider<Set<FeatureFlag>> flagsProvider;

  public FeatureFlagsModule_ProvideFeatureFlagsInitialStateFactory(FeatureFlagsModule module,
      Provider<Set<FeatureFlag>> flagsProvider) {
    this.module = module;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public FeatureFlagsState get() {
    // The flag set is fetched when a state is requested, not when the factory is built, so the
    // provider is not used until then.
    return provideFeatureFlagsInitialState(module, flagsProvider.get());
  }

  public static FeatureFlagsModule_ProvideFeatureFlagsInitialStateFactory create(
      FeatureFlagsModule module, Provider<Set<FeatureFlag>> flagsProvider) {
    return new FeatureFlagsModule_ProvideFeatureFlagsInitialStateFactory(module, flagsProvider);
  }

  public static FeatureFlagsState provideFeatureFlagsInitialState(FeatureFlagsModule module,
      Set<FeatureFlag> flags) {
    return Preconditions.checkNotNullFromProvides(module.provideFeatureFlagsInitialState(flags));
  }
}
