/*
 * Declares the hook a Dagger component uses to inject a CheckInCameraFragment.
 */
package com.callevik.organizer.attendee.ui.fragments;

public interface CheckInCameraFragment_GeneratedInjector {
  void injectCheckInCameraFragment(CheckInCameraFragment checkInCameraFragment);
}
