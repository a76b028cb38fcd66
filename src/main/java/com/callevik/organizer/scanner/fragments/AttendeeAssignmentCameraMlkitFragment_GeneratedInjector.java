/*
 * Declares one entry point that receives an AttendeeAssignmentCameraMlkitFragment for field
 * injection.
 */
package com.callevik.organizer.scanner.fragments;

public interface AttendeeAssignmentCameraMlkitFragment_GeneratedInjector {
  void injectAttendeeAssignmentCameraMlkitFragment(
      AttendeeAssignmentCameraMlkitFragment attendeeAssignmentCameraMlkitFragment);
}
