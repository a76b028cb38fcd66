/*
 * Registers FeatureFlagsViewModel with Hilt through two modules. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings. Both modules spell out the key as a literal, so the two literals have
 * to agree for the set entry to name the map entry.
 */
package com.callevik.android.features.settings.featureflags.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A collection of Hilt modules for {@link com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel}.
 */
public final class FeatureFlagsViewModel_HiltModules {
  /**
   * The private constructor blocks instances; only the nested modules are used.
   */
  private FeatureFlagsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel")
    public abstract ViewModel binds(FeatureFlagsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel";
    }
  }
}
