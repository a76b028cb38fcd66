/*
 * Fills four fields of an already constructed OrderDetailsFragment: the night-mode check, the
 * check-in bottom-sheet effect handler, the OrderViewModel factory and the notes navigation.
 * Dagger builds the injector through create with one Provider per dependency, then calls
 * injectMembers, which asks each provider for a value and passes it to a static setter. The
 * setters write straight to the fragment's fields, so those fields must stay reachable from this
 * package and must not be final.
 */
package com.callevik.organizer.order.fragments;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffectHandler;
import com.callevik.organizer.notes.NotesCommonNavigation;
import com.callevik.organizer.order.OrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<CheckInBottomSheetEffectHandler> effectHandlerProvider;

  private final Provider<OrderViewModel.Factory> viewModelFactoryProvider;

  private final Provider<NotesCommonNavigation> notesCommonNavigationProvider;

  public OrderDetailsFragment_MembersInjector(Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CheckInBottomSheetEffectHandler> effectHandlerProvider,
      Provider<OrderViewModel.Factory> viewModelFactoryProvider,
      Provider<NotesCommonNavigation> notesCommonNavigationProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.notesCommonNavigationProvider = notesCommonNavigationProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CheckInBottomSheetEffectHandler> effectHandlerProvider,
      Provider<OrderViewModel.Factory> viewModelFactoryProvider,
      Provider<NotesCommonNavigation> notesCommonNavigationProvider) {
    return new OrderDetailsFragment_MembersInjector(isNightModeEnabledProvider, effectHandlerProvider, viewModelFactoryProvider, notesCommonNavigationProvider);
  }

  /**
   * Runs the four setters in declaration order, calling get on each provider once per injected
   * fragment; a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNotesCommonNavigation(instance, notesCommonNavigationProvider.get());
  }

  /**
   * Kept public and static so code injecting a subclass of OrderDetailsFragment can reuse it field
   * by field, the way the search camera injector reuses its base fragment's setters.
   */
  public static void injectIsNightModeEnabled(OrderDetailsFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectEffectHandler(OrderDetailsFragment instance,
      CheckInBottomSheetEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }

  public static void injectViewModelFactory(OrderDetailsFragment instance,
      OrderViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNotesCommonNavigation(OrderDetailsFragment instance,
      NotesCommonNavigation notesCommonNavigation) {
    instance.notesCommonNavigation = notesCommonNavigation;
  }
}
