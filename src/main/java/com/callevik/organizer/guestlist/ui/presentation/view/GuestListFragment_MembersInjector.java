/*
 * Sets the effect handler and night-mode dependencies on a GuestListFragment that already exists.
 * injectMembers asks each provider for one value and hands it to a static inject method, which
 * assigns the fragment's field directly. Callers that already hold the values can use those static
 * methods on their own. The injector keeps only its two providers and holds no reference to any
 * fragment.
 */
package com.callevik.organizer.guestlist.ui.presentation.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.guestlist.ui.contract.GuestListEffectHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestListFragment_MembersInjector implements MembersInjector<GuestListFragment> {
  private final Provider<GuestListEffectHandler> effectHandlerProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  public GuestListFragment_MembersInjector(Provider<GuestListEffectHandler> effectHandlerProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    this.effectHandlerProvider = effectHandlerProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
  }

  public static MembersInjector<GuestListFragment> create(
      Provider<GuestListEffectHandler> effectHandlerProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    return new GuestListFragment_MembersInjector(effectHandlerProvider, isNightModeEnabledProvider);
  }

  @Override
  public void injectMembers(GuestListFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a new or a shared object
    // depends on how each provider is scoped.
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
  }

  public static void injectEffectHandler(GuestListFragment instance,
      GuestListEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }

  public static void injectIsNightModeEnabled(GuestListFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }
}
