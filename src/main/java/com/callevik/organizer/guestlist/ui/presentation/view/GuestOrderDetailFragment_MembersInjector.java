/*
 * Sets four dependencies on a GuestOrderDetailFragment that already exists: the night-mode check,
 * its own effect handler, the check-in bottom sheet effect handler and the external guest-list
 * navigation. injectMembers pulls one value from each provider in that order and passes it to the
 * matching static inject method, which writes the fragment's field directly. The static methods
 * can be called alone when the values are already at hand.
 */
package com.callevik.organizer.guestlist.ui.presentation.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.guestlist.ui.GuestListExternalNavigation;
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffectHandler;
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffectHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestOrderDetailFragment_MembersInjector implements MembersInjector<GuestOrderDetailFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<GuestOrderDetailEffectHandler> effectHandlerProvider;

  /**
   * Supplies the effect handler for the check-in bottom sheet, kept separate from the fragment's
   * own effect handler above.
   */
  private final Provider<CheckInBottomSheetEffectHandler> checkInEffectHandlerProvider;

  private final Provider<GuestListExternalNavigation> guestListExternalNavigationProvider;

  public GuestOrderDetailFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<GuestOrderDetailEffectHandler> effectHandlerProvider,
      Provider<CheckInBottomSheetEffectHandler> checkInEffectHandlerProvider,
      Provider<GuestListExternalNavigation> guestListExternalNavigationProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.checkInEffectHandlerProvider = checkInEffectHandlerProvider;
    this.guestListExternalNavigationProvider = guestListExternalNavigationProvider;
  }

  public static MembersInjector<GuestOrderDetailFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<GuestOrderDetailEffectHandler> effectHandlerProvider,
      Provider<CheckInBottomSheetEffectHandler> checkInEffectHandlerProvider,
      Provider<GuestListExternalNavigation> guestListExternalNavigationProvider) {
    return new GuestOrderDetailFragment_MembersInjector(isNightModeEnabledProvider, effectHandlerProvider, checkInEffectHandlerProvider, guestListExternalNavigationProvider);
  }

  @Override
  public void injectMembers(GuestOrderDetailFragment instance) {
    // Night mode is set first and navigation last; each provider is asked once per call, so a
    // second injection replaces all four fields.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectCheckInEffectHandler(instance, checkInEffectHandlerProvider.get());
    injectGuestListExternalNavigation(instance, guestListExternalNavigationProvider.get());
  }

  public static void injectIsNightModeEnabled(GuestOrderDetailFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    // Plain field assignment, so the field cannot be private, and a null value is stored as given
    // without any check.
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectEffectHandler(GuestOrderDetailFragment instance,
      GuestOrderDetailEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }

  public static void injectCheckInEffectHandler(GuestOrderDetailFragment instance,
      CheckInBottomSheetEffectHandler checkInEffectHandler) {
    instance.checkInEffectHandler = checkInEffectHandler;
  }

  public static void injectGuestListExternalNavigation(GuestOrderDetailFragment instance,
      GuestListExternalNavigation guestListExternalNavigation) {
    // Overwrites any navigation object the fragment already holds.
    instance.guestListExternalNavigation = guestListExternalNavigation;
  }
}
