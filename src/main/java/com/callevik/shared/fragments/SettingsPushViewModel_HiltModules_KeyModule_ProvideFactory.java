/*
 * Provides the SettingsPushViewModel key string from KeyModule after a null check. The factory has
 * no fields, so create always returns one shared instance.
 */
package com.callevik.shared.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsPushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsPushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsPushViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built the first time InstanceHolder is used, and JVM class initialization
   * makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final SettingsPushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsPushViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
