/*
 * Builds DeviceShopEffectHandler objects, which take no arguments. get returns a new handler on
 * every call, while create always hands back the same shared factory.
 */
package com.callevik.organizer.shop.ui.presentation.viewmodel;

import dagger.internal.Factory;

public final class DeviceShopEffectHandler_Factory implements Factory<DeviceShopEffectHandler> {
  @Override
  public DeviceShopEffectHandler get() {
    return newInstance();
  }

  public static DeviceShopEffectHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceShopEffectHandler newInstance() {
    return new DeviceShopEffectHandler();
  }

  /**
   * The holder class is loaded only when create first reads it, so the shared factory is built
   * once and only when it is needed.
   */
  private static final class InstanceHolder {
    private static final DeviceShopEffectHandler_Factory INSTANCE = new DeviceShopEffectHandler_Factory();
  }
}
