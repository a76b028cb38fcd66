/*
 * Fills four fields of a CheckInCameraFragment from Dagger providers. The constructor or the
 * static create factory stores one Provider per dependency. Later, injectMembers asks each
 * provider for a value and passes it to a matching static setter, which assigns the fragment's
 * field directly. The setters can also be called on their own to set a single field.
 */
package com.callevik.organizer.attendee.ui.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler;
import com.callevik.organizer.devices.domain.GetDeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInCameraFragment_MembersInjector implements MembersInjector<CheckInCameraFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<QRScanEffectHandler> effectHandlerProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<GetDeviceInfo> getDeviceInfoProvider;

  public CheckInCameraFragment_MembersInjector(Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider, Provider<Develytics> develyticsProvider,
      Provider<GetDeviceInfo> getDeviceInfoProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.develyticsProvider = develyticsProvider;
    this.getDeviceInfoProvider = getDeviceInfoProvider;
  }

  public static MembersInjector<CheckInCameraFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider, Provider<Develytics> develyticsProvider,
      Provider<GetDeviceInfo> getDeviceInfoProvider) {
    return new CheckInCameraFragment_MembersInjector(isNightModeEnabledProvider, effectHandlerProvider, develyticsProvider, getDeviceInfoProvider);
  }

  /**
   * Values are requested from the providers only here, at injection time, in this order: night
   * mode, effect handler, analytics, device info. If one get throws, the fields set before it stay
   * set and the rest keep their old values.
   */
  @Override
  public void injectMembers(CheckInCameraFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
    injectGetDeviceInfo(instance, getDeviceInfoProvider.get());
  }

  /**
   * Assigns without a null check, so the fragment's field must be visible from this package.
   */
  public static void injectIsNightModeEnabled(CheckInCameraFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectEffectHandler(CheckInCameraFragment instance,
      QRScanEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }

  public static void injectDevelytics(CheckInCameraFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectGetDeviceInfo(CheckInCameraFragment instance,
      GetDeviceInfo getDeviceInfo) {
    instance.getDeviceInfo = getDeviceInfo;
  }
}
