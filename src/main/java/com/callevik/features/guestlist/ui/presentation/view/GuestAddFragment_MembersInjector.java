/*
 * Fills three fields of a GuestAddFragment: the night-mode check, the view model factory and the
 * effect handler. The providers passed to the constructor or to create are kept. Each one is asked
 * for a value on every injectMembers call, and that value is written through one of the static
 * setters. The setters can also be called alone. Because the fields are assigned from outside the
 * fragment, they must be visible to this class.
 */
package com.callevik.features.guestlist.ui.presentation.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.guestlist.ui.contract.GuestAddEffectHandler;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestAddFragment_MembersInjector implements MembersInjector<GuestAddFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<GuestAddViewModel.Factory> viewModelFactoryProvider;

  private final Provider<GuestAddEffectHandler> effectHandlerProvider;

  public GuestAddFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<GuestAddViewModel.Factory> viewModelFactoryProvider,
      Provider<GuestAddEffectHandler> effectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.effectHandlerProvider = effectHandlerProvider;
  }

  public static MembersInjector<GuestAddFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<GuestAddViewModel.Factory> viewModelFactoryProvider,
      Provider<GuestAddEffectHandler> effectHandlerProvider) {
    return new GuestAddFragment_MembersInjector(isNightModeEnabledProvider, viewModelFactoryProvider, effectHandlerProvider);
  }

  /**
   * The order is fixed: night mode, then view model factory, then effect handler. Each provider's
   * get runs once per call, so a provider that builds fresh objects gives every injected fragment
   * its own instance.
   */
  @Override
  public void injectMembers(GuestAddFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
  }

  /**
   * Static, so a caller that holds a value instead of a provider can set the field directly; any
   * earlier value is overwritten.
   */
  public static void injectIsNightModeEnabled(GuestAddFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectViewModelFactory(GuestAddFragment instance,
      GuestAddViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEffectHandler(GuestAddFragment instance,
      GuestAddEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }
}
