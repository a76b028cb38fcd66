/*
 * Declares one method that accepts an AttendeeDetailFragment for field injection.
 */
package com.callevik.organizer.attendee.ui.fragments;

public interface AttendeeDetailFragment_GeneratedInjector {
  void injectAttendeeDetailFragment(AttendeeDetailFragment attendeeDetailFragment);
}
