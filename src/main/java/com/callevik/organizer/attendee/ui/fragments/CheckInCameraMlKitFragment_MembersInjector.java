/*
 * Injects seven values into a CheckInCameraMlKitFragment: night mode, the QR scan view-model
 * factory, the QR scan effect handler, Develytics, device info, the organizer event DAO and the
 * multi-session barcode sync repository. injectMembers reads each Provider once, in that order.
 * The first three values go through the static setters of
 * CameraScannerMlKitBaseFragment_MembersInjector, so that class's code writes those fields. The
 * last four are assigned by this class's own static setters.
 */
package com.callevik.organizer.attendee.ui.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel;
import com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment_MembersInjector;
import com.callevik.organizer.database.OrganizerEventDao;
import com.callevik.organizer.devices.domain.GetDeviceInfo;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckInCameraMlKitFragment_MembersInjector implements MembersInjector<CheckInCameraMlKitFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  // This value goes to injectQrCheckInViewModelFactory on the base scanner injector, not to a
  // setter in this class.
  private final Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider;

  private final Provider<QRScanEffectHandler> effectHandlerProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<GetDeviceInfo> getDeviceInfoProvider;

  private final Provider<OrganizerEventDao> organizerEventDaoProvider;

  private final Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider;

  // Takes the providers for the base fields first, then those for this fragment's own fields,
  // matching the order used in injectMembers.
  public CheckInCameraMlKitFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider, Provider<Develytics> develyticsProvider,
      Provider<GetDeviceInfo> getDeviceInfoProvider,
      Provider<OrganizerEventDao> organizerEventDaoProvider,
      Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.qrCheckInViewModelFactoryProvider = qrCheckInViewModelFactoryProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.develyticsProvider = develyticsProvider;
    this.getDeviceInfoProvider = getDeviceInfoProvider;
    this.organizerEventDaoProvider = organizerEventDaoProvider;
    this.multiSessionBarcodeSyncRepositoryProvider = multiSessionBarcodeSyncRepositoryProvider;
  }

  // Forwards all seven providers unchanged to the constructor.
  public static MembersInjector<CheckInCameraMlKitFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider, Provider<Develytics> develyticsProvider,
      Provider<GetDeviceInfo> getDeviceInfoProvider,
      Provider<OrganizerEventDao> organizerEventDaoProvider,
      Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider) {
    return new CheckInCameraMlKitFragment_MembersInjector(isNightModeEnabledProvider, qrCheckInViewModelFactoryProvider, effectHandlerProvider, develyticsProvider, getDeviceInfoProvider, organizerEventDaoProvider, multiSessionBarcodeSyncRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckInCameraMlKitFragment instance) {
    // Base-class fields are filled before this class's own four, so the scanner's factory and
    // handler are in place before the DAO and repository are set. If any get call throws, the
    // sequence stops at that point.
    CameraScannerMlKitBaseFragment_MembersInjector.injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    CameraScannerMlKitBaseFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, qrCheckInViewModelFactoryProvider.get());
    CameraScannerMlKitBaseFragment_MembersInjector.injectEffectHandler(instance, effectHandlerProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
    injectGetDeviceInfo(instance, getDeviceInfoProvider.get());
    injectOrganizerEventDao(instance, organizerEventDaoProvider.get());
    injectMultiSessionBarcodeSyncRepository(instance, multiSessionBarcodeSyncRepositoryProvider.get());
  }

  // Static, so a caller that already holds a Develytics can set this single field without building
  // the injector. It only assigns the value.
  public static void injectDevelytics(CheckInCameraMlKitFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectGetDeviceInfo(CheckInCameraMlKitFragment instance,
      GetDeviceInfo getDeviceInfo) {
    instance.getDeviceInfo = getDeviceInfo;
  }

  public static void injectOrganizerEventDao(CheckInCameraMlKitFragment instance,
      OrganizerEventDao organizerEventDao) {
    // Stores the DAO reference as given. Each injection calls the provider again, so a repeat
    // injection may replace it.
    instance.organizerEventDao = organizerEventDao;
  }

  public static void injectMultiSessionBarcodeSyncRepository(CheckInCameraMlKitFragment instance,
      MultiSessionBarcodeSyncRepository multiSessionBarcodeSyncRepository) {
    instance.multiSessionBarcodeSyncRepository = multiSessionBarcodeSyncRepository;
  }
}
