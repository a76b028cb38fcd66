/*
 * Declares one method that accepts a CheckInLaserFragment for field injection.
 */
package com.callevik.organizer.attendee.ui.fragments;

public interface CheckInLaserFragment_GeneratedInjector {
  void injectCheckInLaserFragment(CheckInLaserFragment checkInLaserFragment);
}
