package com.callevik.organizer.attendee.ui.fragments;

/**
 * Injection entry point for CheckInCameraMlKitFragment, implemented by the component that supplies
 * its fields.
 */
public interface CheckInCameraMlKitFragment_GeneratedInjector {
  void injectCheckInCameraMlKitFragment(CheckInCameraMlKitFragment checkInCameraMlKitFragment);
}
