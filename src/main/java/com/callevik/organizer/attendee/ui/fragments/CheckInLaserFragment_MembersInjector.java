/*
 * Fills the dependency fields of a CheckInLaserFragment that already exists, using eight Dagger
 * providers. The constructor or create() stores the providers. injectMembers then takes one value
 * from each provider and passes it to the matching static inject method, which assigns the field
 * directly. The static methods can also be called one at a time to set a single field without
 * going through the providers. Every target field is assigned from another class in the same
 * package, so none of them can be made private.
 */
package com.callevik.organizer.attendee.ui.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel;
import com.callevik.organizer.database.OrganizerEventDao;
import com.callevik.organizer.devices.domain.GetDeviceInfo;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository;
import com.callevik.organizer.utility.HandleCameraSwitch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInLaserFragment_MembersInjector implements MembersInjector<CheckInLaserFragment> {
  /**
   * Supplies the view-model factory. get() is called again on every injectMembers call, so whether
   * the fragment gets a shared object or a new one depends on the binding, not on this class.
   */
  private final Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<HandleCameraSwitch> handleCameraSwitchProvider;

  private final Provider<QRScanEffectHandler> effectHandlerProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<GetDeviceInfo> getDeviceInfoProvider;

  private final Provider<OrganizerEventDao> organizerEventDaoProvider;

  private final Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider;

  /**
   * Stores each provider as given, with no null check. A null provider only shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public CheckInLaserFragment_MembersInjector(
      Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<HandleCameraSwitch> handleCameraSwitchProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider,
      Provider<Develytics> develyticsProvider, Provider<GetDeviceInfo> getDeviceInfoProvider,
      Provider<OrganizerEventDao> organizerEventDaoProvider,
      Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider) {
    this.qrCheckInViewModelFactoryProvider = qrCheckInViewModelFactoryProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.handleCameraSwitchProvider = handleCameraSwitchProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.develyticsProvider = develyticsProvider;
    this.getDeviceInfoProvider = getDeviceInfoProvider;
    this.organizerEventDaoProvider = organizerEventDaoProvider;
    this.multiSessionBarcodeSyncRepositoryProvider = multiSessionBarcodeSyncRepositoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CheckInLaserFragment> create(
      Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<HandleCameraSwitch> handleCameraSwitchProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider,
      Provider<Develytics> develyticsProvider, Provider<GetDeviceInfo> getDeviceInfoProvider,
      Provider<OrganizerEventDao> organizerEventDaoProvider,
      Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider) {
    return new CheckInLaserFragment_MembersInjector(qrCheckInViewModelFactoryProvider, isNightModeEnabledProvider, handleCameraSwitchProvider, effectHandlerProvider, develyticsProvider, getDeviceInfoProvider, organizerEventDaoProvider, multiSessionBarcodeSyncRepositoryProvider);
  }

  /**
   * Fields are set in a fixed order, and each provider is resolved just before its assignment. If
   * one get() throws, the fields before it stay set and the ones after it stay untouched. Calling
   * this twice replaces all eight fields with newly resolved values.
   */
  @Override
  public void injectMembers(CheckInLaserFragment instance) {
    injectQrCheckInViewModelFactory(instance, qrCheckInViewModelFactoryProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectHandleCameraSwitch(instance, handleCameraSwitchProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
    injectGetDeviceInfo(instance, getDeviceInfoProvider.get());
    injectOrganizerEventDao(instance, organizerEventDaoProvider.get());
    // This is the last step, so once it returns, all eight fields hold values from this call.
    injectMultiSessionBarcodeSyncRepository(instance, multiSessionBarcodeSyncRepositoryProvider.get());
  }

  /**
   * Assigns exactly the value passed in, null included, and overwrites any earlier value. The
   * other seven inject methods below follow the same rule for their own fields.
   */
  public static void injectQrCheckInViewModelFactory(CheckInLaserFragment instance,
      QRScanViewModel.Factory qrCheckInViewModelFactory) {
    instance.qrCheckInViewModelFactory = qrCheckInViewModelFactory;
  }

  public static void injectIsNightModeEnabled(CheckInLaserFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectHandleCameraSwitch(CheckInLaserFragment instance,
      HandleCameraSwitch handleCameraSwitch) {
    instance.handleCameraSwitch = handleCameraSwitch;
  }

  public static void injectEffectHandler(CheckInLaserFragment instance,
      QRScanEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }

  public static void injectDevelytics(CheckInLaserFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectGetDeviceInfo(CheckInLaserFragment instance,
      GetDeviceInfo getDeviceInfo) {
    instance.getDeviceInfo = getDeviceInfo;
  }

  public static void injectOrganizerEventDao(CheckInLaserFragment instance,
      OrganizerEventDao organizerEventDao) {
    instance.organizerEventDao = organizerEventDao;
  }

  public static void injectMultiSessionBarcodeSyncRepository(CheckInLaserFragment instance,
      MultiSessionBarcodeSyncRepository multiSessionBarcodeSyncRepository) {
    instance.multiSessionBarcodeSyncRepository = multiSessionBarcodeSyncRepository;
  }
}
