/*
 * Fills five fields of a SearchAllOrdersCameraMlkitFragment. Three of them, the night-mode check,
 * the QR scan view model factory and the QR scan effect handler, are set through the static
 * setters of CameraScannerMlKitBaseFragment_MembersInjector, so they are declared on that base
 * fragment; the authentication and current-event tools fields are set by this class's own setters.
 * create wraps one Provider per dependency, and injectMembers resolves them in constructor order.
 */
package com.callevik.organizer.order.fragments;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.auth.Authentication;
import com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel;
import com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment_MembersInjector;
import com.callevik.organizer.database.CurrentOrganizerEventTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllOrdersCameraMlkitFragment_MembersInjector implements MembersInjector<SearchAllOrdersCameraMlkitFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  /**
   * Supplies the QRScanViewModel.Factory that the base fragment stores under the name
   * qrCheckInViewModelFactory.
   */
  private final Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider;

  private final Provider<QRScanEffectHandler> effectHandlerProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<CurrentOrganizerEventTools> currentOrganizerEventToolsProvider;

  public SearchAllOrdersCameraMlkitFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider,
      Provider<Authentication> authenticationProvider,
      Provider<CurrentOrganizerEventTools> currentOrganizerEventToolsProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.qrCheckInViewModelFactoryProvider = qrCheckInViewModelFactoryProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.authenticationProvider = authenticationProvider;
    this.currentOrganizerEventToolsProvider = currentOrganizerEventToolsProvider;
  }

  public static MembersInjector<SearchAllOrdersCameraMlkitFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<QRScanViewModel.Factory> qrCheckInViewModelFactoryProvider,
      Provider<QRScanEffectHandler> effectHandlerProvider,
      Provider<Authentication> authenticationProvider,
      Provider<CurrentOrganizerEventTools> currentOrganizerEventToolsProvider) {
    return new SearchAllOrdersCameraMlkitFragment_MembersInjector(isNightModeEnabledProvider, qrCheckInViewModelFactoryProvider, effectHandlerProvider, authenticationProvider, currentOrganizerEventToolsProvider);
  }

  /**
   * Base fragment fields are written first, then this fragment's own; if the fragment's class
   * hierarchy changes, the base setter calls here must still match the base injector's public
   * static methods.
   */
  @Override
  public void injectMembers(SearchAllOrdersCameraMlkitFragment instance) {
    CameraScannerMlKitBaseFragment_MembersInjector.injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    CameraScannerMlKitBaseFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, qrCheckInViewModelFactoryProvider.get());
    CameraScannerMlKitBaseFragment_MembersInjector.injectEffectHandler(instance, effectHandlerProvider.get());
    injectAuthentication(instance, authenticationProvider.get());
    injectCurrentOrganizerEventTools(instance, currentOrganizerEventToolsProvider.get());
  }

  /**
   * Writes the field directly, so authentication must stay non-private and non-final on the
   * fragment; being static, other injectors can call it without an instance of this class.
   */
  public static void injectAuthentication(SearchAllOrdersCameraMlkitFragment instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }

  /**
   * Same direct assignment as injectAuthentication, here for the current organizer event tools.
   */
  public static void injectCurrentOrganizerEventTools(
      SearchAllOrdersCameraMlkitFragment instance,
      CurrentOrganizerEventTools currentOrganizerEventTools) {
    instance.currentOrganizerEventTools = currentOrganizerEventTools;
  }
}
