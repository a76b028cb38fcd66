/*
 * Injects three dependencies into a GuestListAddFragment: the night-mode check, a
 * GuestListAddViewModel.Factory and a GuestListAddEffectHandler. The constructor, or create,
 * stores one provider for each dependency. injectMembers then reads every provider once and writes
 * each result into the fragment through a static setter. The setters assign the fragment's fields
 * directly, so the fields must stay reachable from this class. They can also be used on their own
 * when the values are already at hand.
 */
package com.callevik.features.guestlist.ui.presentation.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.guestlist.ui.contract.GuestListAddEffectHandler;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestListAddViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestListAddFragment_MembersInjector implements MembersInjector<GuestListAddFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<GuestListAddViewModel.Factory> viewModelFactoryProvider;

  private final Provider<GuestListAddEffectHandler> effectHandlerProvider;

  public GuestListAddFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<GuestListAddViewModel.Factory> viewModelFactoryProvider,
      Provider<GuestListAddEffectHandler> effectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.effectHandlerProvider = effectHandlerProvider;
  }

  public static MembersInjector<GuestListAddFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<GuestListAddViewModel.Factory> viewModelFactoryProvider,
      Provider<GuestListAddEffectHandler> effectHandlerProvider) {
    return new GuestListAddFragment_MembersInjector(isNightModeEnabledProvider, viewModelFactoryProvider, effectHandlerProvider);
  }

  /**
   * Runs the three setters in a fixed sequence, night mode first and effect handler last. A
   * provider that fails stops the later fields from being set.
   */
  @Override
  public void injectMembers(GuestListAddFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(GuestListAddFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  /**
   * A direct assignment with no null check, which replaces whatever factory the fragment held
   * before.
   */
  public static void injectViewModelFactory(GuestListAddFragment instance,
      GuestListAddViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEffectHandler(GuestListAddFragment instance,
      GuestListAddEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }
}
