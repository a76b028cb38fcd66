/*
 * Supplies the ActivateViewModel key string from KeyModule through a single shared factory that
 * holds no state.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so every call returns the same lazily built
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(ActivateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActivateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
