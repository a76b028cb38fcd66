/*
 * Declares the hook through which a DeviceSetupFragment receives its dependencies.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.devicesetup;

public interface DeviceSetupFragment_GeneratedInjector {
  void injectDeviceSetupFragment(DeviceSetupFragment deviceSetupFragment);
}
