/*
 * Sets isNightModeEnabled and checkInEffectHandler on a PlaceOrderTicketsFragment from two stored
 * providers. Both are resolved only when injectMembers runs, and each result is written straight
 * into the fragment field.
 */
package com.callevik.organizer.sell.fragments;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffectHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceOrderTicketsFragment_MembersInjector implements MembersInjector<PlaceOrderTicketsFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  // Although the fragment sits in the sell package, this provider yields a
  // CheckInBottomSheetEffectHandler, which is assigned to the field checkInEffectHandler.
  private final Provider<CheckInBottomSheetEffectHandler> checkInEffectHandlerProvider;

  public PlaceOrderTicketsFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CheckInBottomSheetEffectHandler> checkInEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.checkInEffectHandlerProvider = checkInEffectHandlerProvider;
  }

  public static MembersInjector<PlaceOrderTicketsFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CheckInBottomSheetEffectHandler> checkInEffectHandlerProvider) {
    return new PlaceOrderTicketsFragment_MembersInjector(isNightModeEnabledProvider, checkInEffectHandlerProvider);
  }

  // Night mode is set first; if its provider throws, checkInEffectHandler keeps its earlier value.
  // Each call asks both providers again instead of reusing earlier results.
  @Override
  public void injectMembers(PlaceOrderTicketsFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectCheckInEffectHandler(instance, checkInEffectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(PlaceOrderTicketsFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectCheckInEffectHandler(PlaceOrderTicketsFragment instance,
      CheckInBottomSheetEffectHandler checkInEffectHandler) {
    instance.checkInEffectHandler = checkInEffectHandler;
  }
}
