/*
 * Fills three fields of a RefundTicketsMlkitCameraFragment: the night-mode check, the QR scan view
 * model factory and the QR scan effect handler. create stores one Provider per dependency;
 * injectMembers resolves them in that order and passes each value to a public static setter that
 * assigns the fragment field directly. Unlike the search camera injector, it sets all three
 * through its own setters rather than through a base fragment's injector.
 */
package com.callevik.organizer.order.fragments;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundTicketsMlkitCameraFragment_MembersInjector implements MembersInjector<RefundTicketsMlkitCameraFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<QRScanViewModel.Factory> qrScanViewModelFactoryProvider;

  private final Provider<QRScanEffectHandler> effectHandlerProvider;

  public RefundTicketsMlkitCameraFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<QRScanViewModel.Factory> qrScanViewModelFactoryProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.qrScanViewModelFactoryProvider = qrScanViewModelFactoryProvider;
    this.effectHandlerProvider = effectHandlerProvider;
  }

  public static MembersInjector<RefundTicketsMlkitCameraFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<QRScanViewModel.Factory> qrScanViewModelFactoryProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider) {
    return new RefundTicketsMlkitCameraFragment_MembersInjector(isNightModeEnabledProvider, qrScanViewModelFactoryProvider, effectHandlerProvider);
  }

  /**
   * Each provider is queried once per call, so injecting the same fragment twice overwrites all
   * three fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(RefundTicketsMlkitCameraFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectQrScanViewModelFactory(instance, qrScanViewModelFactoryProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(RefundTicketsMlkitCameraFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  /**
   * The field is named qrScanViewModelFactory here, whereas the search camera fragment's base
   * class receives the same factory type as qrCheckInViewModelFactory.
   */
  public static void injectQrScanViewModelFactory(RefundTicketsMlkitCameraFragment instance,
      QRScanViewModel.Factory qrScanViewModelFactory) {
    instance.qrScanViewModelFactory = qrScanViewModelFactory;
  }

  public static void injectEffectHandler(RefundTicketsMlkitCameraFragment instance,
      QRScanEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }
}
