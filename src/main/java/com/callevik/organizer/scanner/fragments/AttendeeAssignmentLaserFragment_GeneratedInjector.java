/*
 * Declares one entry point that receives an AttendeeAssignmentLaserFragment for field injection.
 */
package com.callevik.organizer.scanner.fragments;

public interface AttendeeAssignmentLaserFragment_GeneratedInjector {
  void injectAttendeeAssignmentLaserFragment(
      AttendeeAssignmentLaserFragment attendeeAssignmentLaserFragment);
}
