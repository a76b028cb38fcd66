package com.callevik.organizer.attendee.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Fills the injected fields of CheckInCameraMlKitFragment from the app's Hilt component. Its superclass is an entry point too, so only inject() is replaced: this class's injector also fills the inherited fields.
 */
public abstract class Hilt_CheckInCameraMlKitFragment extends com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment {
  private boolean injected = false;

  Hilt_CheckInCameraMlKitFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CheckInCameraMlKitFragment_GeneratedInjector) this.generatedComponent()).injectCheckInCameraMlKitFragment(UnsafeCasts.<CheckInCameraMlKitFragment>unsafeCast(this));
    }
  }
}
