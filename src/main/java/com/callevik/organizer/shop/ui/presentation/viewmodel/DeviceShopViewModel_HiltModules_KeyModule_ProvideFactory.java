/*
 * Exposes the string from KeyModule.provide as a Dagger factory. get and provide both lead to that
 * module method, and create returns one shared factory built lazily through its holder class.
 */
package com.callevik.organizer.shop.ui.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(DeviceShopViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
