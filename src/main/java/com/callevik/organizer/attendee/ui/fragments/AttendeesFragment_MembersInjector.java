/*
 * Supplies nine dependencies to an AttendeesFragment. They cover barcode-scan gating,
 * scan-while-syncing, check-in and common external navigation, organizer analytics, night mode,
 * the check-in bottom-sheet effect handler, Develytics and device info. The constructor stores one
 * Provider per dependency. injectMembers then calls each provider's get once, in the order the
 * fields are declared, and passes the result to a matching static setter. Each setter is a single
 * field assignment with no check, so the fragment's fields must be visible to this package and are
 * overwritten on every call.
 */
package com.callevik.organizer.attendee.ui.fragments;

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
public final class AttendeesFragment_MembersInjector implements MembersInjector<AttendeesFragment> {
  // Providers are read only inside injectMembers, never at construction, so their values are
  // resolved at injection time.
  private final Provider<ShouldEnableBarCodeScan> shouldEnableBarCodeScanProvider;

  // Stored under the name isScanWhileSyncingEnabled, which is also the name of the fragment field
  // it fills.
  private final Provider<IsEnableCheckinScanWhileSyncingEnabled> isScanWhileSyncingEnabledProvider;

  private final Provider<CheckinExternalNavigation> checkinExternalNavigationProvider;

  private final Provider<OrganizerAnalytics> organizerAnalyticsProvider;

  private final Provider<CommonExternalNavigation> commonExternalNavigationProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<CheckInBottomSheetEffectHandler> effectHandlerProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<GetDeviceInfo> getDeviceInfoProvider;

  // The nine providers are taken in the same order that create accepts and injectMembers uses.
  public AttendeesFragment_MembersInjector(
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

  // A static route to the same constructor. It returns the injector typed as
  // MembersInjector<AttendeesFragment>, so callers need not name this class.
  public static MembersInjector<AttendeesFragment> create(
      Provider<ShouldEnableBarCodeScan> shouldEnableBarCodeScanProvider,
      Provider<IsEnableCheckinScanWhileSyncingEnabled> isScanWhileSyncingEnabledProvider,
      Provider<CheckinExternalNavigation> checkinExternalNavigationProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CheckInBottomSheetEffectHandler> effectHandlerProvider,
      Provider<Develytics> develyticsProvider, Provider<GetDeviceInfo> getDeviceInfoProvider) {
    return new AttendeesFragment_MembersInjector(shouldEnableBarCodeScanProvider, isScanWhileSyncingEnabledProvider, checkinExternalNavigationProvider, organizerAnalyticsProvider, commonExternalNavigationProvider, isNightModeEnabledProvider, effectHandlerProvider, develyticsProvider, getDeviceInfoProvider);
  }

  @Override
  public void injectMembers(AttendeesFragment instance) {
    // Makes nine get calls per injection. If, say, the fourth (organizer analytics) throws, the
    // first three fields are already set and the last five keep their old values, leaving the
    // fragment in a mixed state.
    injectShouldEnableBarCodeScan(instance, shouldEnableBarCodeScanProvider.get());
    injectIsScanWhileSyncingEnabled(instance, isScanWhileSyncingEnabledProvider.get());
    injectCheckinExternalNavigation(instance, checkinExternalNavigationProvider.get());
    injectOrganizerAnalytics(instance, organizerAnalyticsProvider.get());
    injectCommonExternalNavigation(instance, commonExternalNavigationProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
    injectGetDeviceInfo(instance, getDeviceInfoProvider.get());
  }

  // Public and static, so a caller can set this one field with a value it already holds, bypassing
  // the providers.
  public static void injectShouldEnableBarCodeScan(AttendeesFragment instance,
      ShouldEnableBarCodeScan shouldEnableBarCodeScan) {
    instance.shouldEnableBarCodeScan = shouldEnableBarCodeScan;
  }

  public static void injectIsScanWhileSyncingEnabled(AttendeesFragment instance,
      IsEnableCheckinScanWhileSyncingEnabled isScanWhileSyncingEnabled) {
    // Like every setter in this class, stores the value even when it is null.
    instance.isScanWhileSyncingEnabled = isScanWhileSyncingEnabled;
  }

  public static void injectCheckinExternalNavigation(AttendeesFragment instance,
      CheckinExternalNavigation checkinExternalNavigation) {
    instance.checkinExternalNavigation = checkinExternalNavigation;
  }

  public static void injectOrganizerAnalytics(AttendeesFragment instance,
      OrganizerAnalytics organizerAnalytics) {
    instance.organizerAnalytics = organizerAnalytics;
  }

  public static void injectCommonExternalNavigation(AttendeesFragment instance,
      CommonExternalNavigation commonExternalNavigation) {
    instance.commonExternalNavigation = commonExternalNavigation;
  }

  public static void injectIsNightModeEnabled(AttendeesFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectEffectHandler(AttendeesFragment instance,
      CheckInBottomSheetEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }

  // Develytics and device info are set last, so anything in the fragment that reads them must run
  // after injectMembers returns.
  public static void injectDevelytics(AttendeesFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectGetDeviceInfo(AttendeesFragment instance, GetDeviceInfo getDeviceInfo) {
    // The same single-assignment pattern applies here: any previous value is simply replaced.
    instance.getDeviceInfo = getDeviceInfo;
  }
}
