/*
 * Declares the single method through which a CameraScannerMlKitBaseFragment receives its injected
 * fields.
 */
package com.callevik.organizer.common.fragments;

public interface CameraScannerMlKitBaseFragment_GeneratedInjector {
  void injectCameraScannerMlKitBaseFragment(
      CameraScannerMlKitBaseFragment cameraScannerMlKitBaseFragment);
}
