package com.callevik.organizer.scanner.fragments;

/**
 * Entry point through which the component fills AttendeeAssignmentCameraFragment's injected fields.
 */
public interface AttendeeAssignmentCameraFragment_GeneratedInjector {
  void injectAttendeeAssignmentCameraFragment(AttendeeAssignmentCameraFragment attendeeAssignmentCameraFragment);
}
