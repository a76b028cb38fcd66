/*
 * Declares the method a Dagger component implements to inject dependencies into an existing
 * DeviceShopFragment.
 */
package com.callevik.organizer.shop.ui.presentation.view;

public interface DeviceShopFragment_GeneratedInjector {
  void injectDeviceShopFragment(DeviceShopFragment deviceShopFragment);
}
