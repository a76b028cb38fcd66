/*
 * Declares the hook through which an injector fills TTPDeviceSetupFragment's dependencies.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate;

public interface TTPDeviceSetupFragment_GeneratedInjector {
  void injectTTPDeviceSetupFragment(TTPDeviceSetupFragment tTPDeviceSetupFragment);
}
