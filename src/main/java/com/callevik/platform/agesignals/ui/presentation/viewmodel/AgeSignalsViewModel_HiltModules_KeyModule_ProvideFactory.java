/*
 * Exposes KeyModule's view model name as a Factory of String. One factory instance is shared
 * through a nested holder class.
 */
package com.callevik.platform.agesignals.ui.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgeSignalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AgeSignalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so every create call returns the same factory
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AgeSignalsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AgeSignalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgeSignalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
