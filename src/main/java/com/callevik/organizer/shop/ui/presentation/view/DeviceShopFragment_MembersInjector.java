/*
 * Fills the two injected fields of a DeviceShopFragment that has already been created. Each field
 * gets one value from its held provider. Dagger calls injectMembers with the finished fragment,
 * and the static inject methods let other generated code set a single field directly.
 */
package com.callevik.organizer.shop.ui.presentation.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopEffectHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceShopFragment_MembersInjector implements MembersInjector<DeviceShopFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<DeviceShopEffectHandler> deviceShopEffectHandlerProvider;

  public DeviceShopFragment_MembersInjector(Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<DeviceShopEffectHandler> deviceShopEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.deviceShopEffectHandlerProvider = deviceShopEffectHandlerProvider;
  }

  public static MembersInjector<DeviceShopFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<DeviceShopEffectHandler> deviceShopEffectHandlerProvider) {
    return new DeviceShopFragment_MembersInjector(isNightModeEnabledProvider, deviceShopEffectHandlerProvider);
  }

  @Override
  public void injectMembers(DeviceShopFragment instance) {
    // Each provider is asked for its value at injection time, so the fragment gets whatever
    // instance that provider hands out. The night-mode value is set before the effect handler.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectDeviceShopEffectHandler(instance, deviceShopEffectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(DeviceShopFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    // Assigned from another class in the same package, so the field in DeviceShopFragment cannot
    // be private.
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectDeviceShopEffectHandler(DeviceShopFragment instance,
      DeviceShopEffectHandler deviceShopEffectHandler) {
    // Same direct write as above, so DeviceShopFragment must keep this field non-private for the
    // assignment to compile.
    instance.deviceShopEffectHandler = deviceShopEffectHandler;
  }
}
