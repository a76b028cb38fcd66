/*
 * Sets the night-mode check, the listing view model factory and the listing effect handler on a
 * GuestFragment. The three providers are stored at construction, either directly or through
 * create. Each injectMembers call pulls one fresh value from each provider and hands it to the
 * matching static setter. Those setters simply assign the fragment's fields, so the fields must
 * stay visible from this class. The setters can also be called alone with ready-made values.
 */
package com.callevik.features.guestlist.ui.presentation.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.guestlist.ui.contract.GuestsListingEffectHandler;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestFragment_MembersInjector implements MembersInjector<GuestFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<GuestsListingViewModel.Factory> viewModelFactoryProvider;

  private final Provider<GuestsListingEffectHandler> effectHandlerProvider;

  public GuestFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<GuestsListingViewModel.Factory> viewModelFactoryProvider,
      Provider<GuestsListingEffectHandler> effectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.effectHandlerProvider = effectHandlerProvider;
  }

  public static MembersInjector<GuestFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<GuestsListingViewModel.Factory> viewModelFactoryProvider,
      Provider<GuestsListingEffectHandler> effectHandlerProvider) {
    return new GuestFragment_MembersInjector(isNightModeEnabledProvider, viewModelFactoryProvider, effectHandlerProvider);
  }

  /**
   * The providers are resolved in field order, one get per provider on each call. Calling this
   * twice on the same fragment replaces all three fields with newly provided values.
   */
  @Override
  public void injectMembers(GuestFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(GuestFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  /**
   * Assigns without checks, so passing null leaves the fragment with no factory to build its
   * GuestsListingViewModel.
   */
  public static void injectViewModelFactory(GuestFragment instance,
      GuestsListingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEffectHandler(GuestFragment instance,
      GuestsListingEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }
}
