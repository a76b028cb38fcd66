/*
 * Supplies the TTPActivationViewModel key string from KeyModule as a Dagger Factory. create
 * returns one shared instance held in a holder class that is loaded on first use. get and provide
 * both delegate to KeyModule.provide. checkNotNullFromProvides rejects a null result instead of
 * letting it enter the graph.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TTPActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TTPActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TTPActivationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TTPActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TTPActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
