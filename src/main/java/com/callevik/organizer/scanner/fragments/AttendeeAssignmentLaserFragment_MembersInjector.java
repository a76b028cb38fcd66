/*
 * Sets the develytics and handleCameraSwitch fields of an AttendeeAssignmentLaserFragment from two
 * stored providers. injectMembers reads each provider once and passes the values to the two static
 * setters, which assign the fields directly.
 */
package com.callevik.organizer.scanner.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.organizer.utility.HandleCameraSwitch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeAssignmentLaserFragment_MembersInjector implements MembersInjector<AttendeeAssignmentLaserFragment> {
  private final Provider<Develytics> develyticsProvider;

  private final Provider<HandleCameraSwitch> handleCameraSwitchProvider;

  public AttendeeAssignmentLaserFragment_MembersInjector(Provider<Develytics> develyticsProvider,
      Provider<HandleCameraSwitch> handleCameraSwitchProvider) {
    this.develyticsProvider = develyticsProvider;
    this.handleCameraSwitchProvider = handleCameraSwitchProvider;
  }

  public static MembersInjector<AttendeeAssignmentLaserFragment> create(
      Provider<Develytics> develyticsProvider,
      Provider<HandleCameraSwitch> handleCameraSwitchProvider) {
    return new AttendeeAssignmentLaserFragment_MembersInjector(develyticsProvider, handleCameraSwitchProvider);
  }

  @Override
  public void injectMembers(AttendeeAssignmentLaserFragment instance) {
    // Analytics is set before the camera switch handler, but neither setter reads the other field,
    // so the order does not change the values stored.
    injectDevelytics(instance, develyticsProvider.get());
    injectHandleCameraSwitch(instance, handleCameraSwitchProvider.get());
  }

  public static void injectDevelytics(AttendeeAssignmentLaserFragment instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }

  /**
   * Can be called on its own to replace only the camera switch handler, leaving develytics as it
   * was.
   */
  public static void injectHandleCameraSwitch(AttendeeAssignmentLaserFragment instance,
      HandleCameraSwitch handleCameraSwitch) {
    instance.handleCameraSwitch = handleCameraSwitch;
  }
}
