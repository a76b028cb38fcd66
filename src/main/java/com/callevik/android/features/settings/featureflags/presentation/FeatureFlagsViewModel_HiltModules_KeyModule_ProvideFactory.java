/*
 * Supplies the view model key string from KeyModule.provide and throws if it is null. create
 * always hands back one shared instance, which is built when InstanceHolder is first loaded.
 */
package com.callevik.android.features.settings.featureflags.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeatureFlagsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes the holder class once, on first use, so INSTANCE is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final FeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
