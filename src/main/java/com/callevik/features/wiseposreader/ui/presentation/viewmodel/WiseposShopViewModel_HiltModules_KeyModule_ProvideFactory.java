/*
 * Supplies the string from KeyModule.provide to Dagger as a Factory<String>. create returns one
 * shared instance held in InstanceHolder, which the JVM initialises on first access. Both get and
 * provide return the module's string after a non-null check.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WiseposShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WiseposShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WiseposShopViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WiseposShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiseposShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
