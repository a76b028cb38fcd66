/*
 * Fills nine fields of a MultiSessionAttendeesFragment, covering barcode-scan checks, two
 * navigation helpers, analytics, night-mode lookup, the check-in bottom sheet effect handler and
 * device info. create captures nine providers. injectMembers resolves each provider in turn and
 * hands the value to a matching static inject method that writes one field. Those static methods
 * can also be called one at a time with objects the caller already holds.
 */
package com.callevik.organizer.multisession.ui.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.attendee.usecase.ShouldEnableBarCodeScan;
import com.callevik.organizer.attendee.utilities.CheckinExternalNavigation;
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffectHandler;
import com.callevik.organizer.common.utilities.CommonExternalNavigation;
import com.callevik.organizer.devices.domain.GetDeviceInfo;
import com.callevik.organizer.sync.IsEnableCheckinScanWhileSyncingEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiSessionAttendeesFragment_MembersInjector implements MembersInjector<MultiSessionAttendeesFragment> {
  // Like the other eight providers, this field is final, is set only in the constructor and is
  // read on every injectMembers call.
  private final Provider<ShouldEnableBarCodeScan> shouldEnableBarCodeScanProvider;

  private final Provider<IsEnableCheckinScanWhileSyncingEnabled> isScanWhileSyncingEnabledProvider;

  private final Provider<CheckinExternalNavigation> checkinExternalNavigationProvider;

  private final Provider<OrganizerAnalytics> organizerAnalyticsProvider;

  private final Provider<CommonExternalNavigation> commonExternalNavigationProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<CheckInBottomSheetEffectHandler> effectHandlerProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<GetDeviceInfo> getDeviceInfoProvider;

  // Takes the providers in the same order as create. No null check happens here, so a null
  // provider fails only later, when injectMembers calls get on it.
  public MultiSessionAttendeesFragment_MembersInjector(
      Provider<ShouldEnableBarCodeScan> shouldEnableBarCodeScanProvider,
      Provider<IsEnableCheckinScanWhileSyncingEnabled> isScanWhileSyncingEnabledProvider,
      Provider<CheckinExternalNavigation> checkinExternalNavigationProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CheckInBottomSheetEffectHandler> effectHandlerProvider,
      Provider<Develytics> develyticsProvider, Provider<GetDeviceInfo> getDeviceInfoProvider) {
    this.shouldEnableBarCodeScanProvider = shouldEnableBarCodeScanProvider;
    this.isScanWhileSyncingEnabledProvider = isScanWhileSyncingEnabledProvider;
    this.checkinExternalNavigationProvider = checkinExternalNavigationProvider;
    this.organizerAnalyticsProvider = organizerAnalyticsProvider;
    this.commonExternalNavigationProvider = commonExternalNavigationProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.develyticsProvider = develyticsProvider;
    this.getDeviceInfoProvider = getDeviceInfoProvider;
  }

  // Used in place of the constructor; it only forwards the nine providers in the same order.
  public static MembersInjector<MultiSessionAttendeesFragment> create(
      Provider<ShouldEnableBarCodeScan> shouldEnableBarCodeScanProvider,
      Provider<IsEnableCheckinScanWhileSyncingEnabled> isScanWhileSyncingEnabledProvider,
      Provider<CheckinExternalNavigation> checkinExternalNavigationProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CheckInBottomSheetEffectHandler> effectHandlerProvider,
      Provider<Develytics> develyticsProvider, Provider<GetDeviceInfo> getDeviceInfoProvider) {
    return new MultiSessionAttendeesFragment_MembersInjector(shouldEnableBarCodeScanProvider, isScanWhileSyncingEnabledProvider, checkinExternalNavigationProvider, organizerAnalyticsProvider, commonExternalNavigationProvider, isNightModeEnabledProvider, effectHandlerProvider, develyticsProvider, getDeviceInfoProvider);
  }

  // Fields are assigned in a fixed order, from shouldEnableBarCodeScan first to getDeviceInfo
  // last, and each provider's get runs just before its own field is written. If the fifth provider
  // throws, the first four fields are already set and the last five keep their old values, which
  // leaves the fragment partly injected.
  @Override
  public void injectMembers(MultiSessionAttendeesFragment instance) {
    injectShouldEnableBarCodeScan(instance, shouldEnableBarCodeScanProvider.get());
    injectIsScanWhileSyncingEnabled(instance, isScanWhileSyncingEnabledProvider.get());
    injectCheckinExternalNavigation(instance, checkinExternalNavigationProvider.get());
    injectOrganizerAnalytics(instance, organizerAnalyticsProvider.get());
    injectCommonExternalNavigation(instance, commonExternalNavigationProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    // Injecting the same fragment twice replaces the first effect handler with whatever the
    // provider returns the second time.
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
    injectGetDeviceInfo(instance, getDeviceInfoProvider.get());
  }

  // Each static inject method writes one field directly, so the fragment's fields must be visible
  // to this package. A null instance raises NullPointerException on the assignment.
  public static void injectShouldEnableBarCodeScan(MultiSessionAttendeesFragment instance,
      ShouldEnableBarCodeScan shouldEnableBarCodeScan) {
    instance.shouldEnableBarCodeScan = shouldEnableBarCodeScan;
  }

  // The field name isScanWhileSyncingEnabled differs from its type name
  // IsEnableCheckinScanWhileSyncingEnabled, so a search by one name will not find the other.
  public static void injectIsScanWhileSyncingEnabled(MultiSessionAttendeesFragment instance,
      IsEnableCheckinScanWhileSyncingEnabled isScanWhileSyncingEnabled) {
    instance.isScanWhileSyncingEnabled = isScanWhileSyncingEnabled;
  }

  public static void injectCheckinExternalNavigation(MultiSessionAttendeesFragment instance,
      CheckinExternalNavigation checkinExternalNavigation) {
    instance.checkinExternalNavigation = checkinExternalNavigation;
  }

  public static void injectOrganizerAnalytics(MultiSessionAttendeesFragment instance,
      OrganizerAnalytics organizerAnalytics) {
    instance.organizerAnalytics = organizerAnalytics;
  }

  public static void injectCommonExternalNavigation(MultiSessionAttendeesFragment instance,
      CommonExternalNavigation commonExternalNavigation) {
    instance.commonExternalNavigation = commonExternalNavigation;
  }

  public static void injectIsNightModeEnabled(MultiSessionAttendeesFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectEffectHandler(MultiSessionAttendeesFragment instance,
      CheckInBottomSheetEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }

  // A null argument is accepted and simply clears the develytics field, because nothing checks the
  // value.
  public static void injectDevelytics(MultiSessionAttendeesFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }

  // This field comes last in injectMembers, so it is set only after all eight earlier providers
  // have returned without throwing.
  public static void injectGetDeviceInfo(MultiSessionAttendeesFragment instance,
      GetDeviceInfo getDeviceInfo) {
    instance.getDeviceInfo = getDeviceInfo;
  }
}
