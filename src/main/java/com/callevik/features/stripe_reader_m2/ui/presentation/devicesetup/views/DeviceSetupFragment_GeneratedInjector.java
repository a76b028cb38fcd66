/*
 * Declares the single hook a component implements to fill a DeviceSetupFragment's dependencies.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views;

public interface DeviceSetupFragment_GeneratedInjector {
  void injectDeviceSetupFragment(DeviceSetupFragment deviceSetupFragment);
}
