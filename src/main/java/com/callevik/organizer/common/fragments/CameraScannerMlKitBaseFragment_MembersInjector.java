/*
 * Sets three fields on an existing CameraScannerMlKitBaseFragment: a night-mode check, a
 * QRScanViewModel factory and a QR scan effect handler. injectMembers takes one value from each
 * provider and hands it to the matching static inject method, which assigns the field directly.
 * Those fields must therefore be visible to this package. They keep their prior values until
 * injectMembers runs, so fragment code that reads them has to run after injection.
 */
package com.callevik.organizer.common.fragments;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraScannerMlKitBaseFragment_MembersInjector implements MembersInjector<CameraScannerMlKitBaseFragment> {
  /**
   * One provider per injected field; each is read once per injectMembers call.
   */
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider;

  private final Provider<QRScanEffectHandler> effectHandlerProvider;

  public CameraScannerMlKitBaseFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.qrCheckInViewModelFactoryProvider = qrCheckInViewModelFactoryProvider;
    this.effectHandlerProvider = effectHandlerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
   * on this class.
   */
  public static MembersInjector<CameraScannerMlKitBaseFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider) {
    return new CameraScannerMlKitBaseFragment_MembersInjector(isNightModeEnabledProvider, qrCheckInViewModelFactoryProvider, effectHandlerProvider);
  }

  @Override
  public void injectMembers(CameraScannerMlKitBaseFragment instance) {
    // Fields are set in a fixed order, night mode, then view-model factory, then effect handler;
    // if a provider throws, the fields already set stay set and the later ones are left untouched.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectQrCheckInViewModelFactory(instance, qrCheckInViewModelFactoryProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
  }

  /**
   * Static so a single field can be set on its own; the value is written as given, with no null
   * check.
   */
  public static void injectIsNightModeEnabled(CameraScannerMlKitBaseFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  /**
   * Stores the factory the fragment uses to create its QRScanViewModel.
   */
  public static void injectQrCheckInViewModelFactory(CameraScannerMlKitBaseFragment instance,
      QRScanViewModel.Factory qrCheckInViewModelFactory) {
    instance.qrCheckInViewModelFactory = qrCheckInViewModelFactory;
  }

  public static void injectEffectHandler(CameraScannerMlKitBaseFragment instance,
      QRScanEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }
}
