/*
 * Fills the fields of an AttendeeAssignmentCameraMlkitFragment from four providers. Three values
 * (the night mode check, the QR scan view model factory and the effect handler) are written
 * through the CameraScannerMlKitBaseFragment_MembersInjector helpers, and the analytics object is
 * written by this class's own injectDevelytics. create() only stores the providers, so nothing is
 * injected until injectMembers is called with a fragment.
 */
package com.callevik.organizer.scanner.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel;
import com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeAssignmentCameraMlkitFragment_MembersInjector implements MembersInjector<AttendeeAssignmentCameraMlkitFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider;

  private final Provider<QRScanEffectHandler> effectHandlerProvider;

  private final Provider<Develytics> develyticsProvider;

  public AttendeeAssignmentCameraMlkitFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider,
      Provider<Develytics> develyticsProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.qrCheckInViewModelFactoryProvider = qrCheckInViewModelFactoryProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.develyticsProvider = develyticsProvider;
  }

  public static MembersInjector<AttendeeAssignmentCameraMlkitFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider,
      Provider<Develytics> develyticsProvider) {
    return new AttendeeAssignmentCameraMlkitFragment_MembersInjector(isNightModeEnabledProvider, qrCheckInViewModelFactoryProvider, effectHandlerProvider, develyticsProvider);
  }

  @Override
  public void injectMembers(AttendeeAssignmentCameraMlkitFragment instance) {
    // The base fragment's fields are set before the fragment's own field, and each provider is
    // read once per call, so injecting the same instance again overwrites the earlier values.
    CameraScannerMlKitBaseFragment_MembersInjector.injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    CameraScannerMlKitBaseFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, qrCheckInViewModelFactoryProvider.get());
    CameraScannerMlKitBaseFragment_MembersInjector.injectEffectHandler(instance, effectHandlerProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
  }

  /**
   * Static and public so the develytics field can be set without building the injector; it assigns
   * the field directly, which needs that field to be visible from this package.
   */
  public static void injectDevelytics(AttendeeAssignmentCameraMlkitFragment instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }
}
