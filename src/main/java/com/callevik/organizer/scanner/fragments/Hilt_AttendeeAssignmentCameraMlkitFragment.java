package com.callevik.organizer.scanner.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Fills the injected fields of AttendeeAssignmentCameraMlkitFragment from the app's Hilt component. Its superclass is an entry point too, so only inject() is replaced: this class's injector also fills the inherited fields.
 */
public abstract class Hilt_AttendeeAssignmentCameraMlkitFragment extends com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment {
  private boolean injected = false;

  Hilt_AttendeeAssignmentCameraMlkitFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AttendeeAssignmentCameraMlkitFragment_GeneratedInjector) this.generatedComponent()).injectAttendeeAssignmentCameraMlkitFragment(UnsafeCasts.<AttendeeAssignmentCameraMlkitFragment>unsafeCast(this));
    }
  }
}
