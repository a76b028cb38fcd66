/*
 * Injects three fields into an existing TTPActivationFragment: the night mode check, the view
 * model factory and the common effect handler. Each value comes from its own provider when
 * injectMembers runs, and the static inject methods assign one field from a value the caller
 * supplies. The fragment receives a factory rather than a view model, which leaves it to supply
 * the TTPSource when it builds the view model.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate;

import com.callevik.android.features.taptopay.ui.presentation.common.TTPsCommonEffectHandler;
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel.TTPActivationViewModel;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TTPActivationFragment_MembersInjector implements MembersInjector<TTPActivationFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TTPActivationViewModel.Factory> viewModelFactoryProvider;

  private final Provider<TTPsCommonEffectHandler> ttpsCommonEffectHandlerProvider;

  public TTPActivationFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TTPActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<TTPsCommonEffectHandler> ttpsCommonEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ttpsCommonEffectHandlerProvider = ttpsCommonEffectHandlerProvider;
  }

  public static MembersInjector<TTPActivationFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TTPActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<TTPsCommonEffectHandler> ttpsCommonEffectHandlerProvider) {
    return new TTPActivationFragment_MembersInjector(isNightModeEnabledProvider, viewModelFactoryProvider, ttpsCommonEffectHandlerProvider);
  }

  /**
   * Assignments run in a fixed order: night mode, then factory, then effect handler. If a provider
   * throws, the later fields stay unset while the earlier ones remain assigned.
   */
  @Override
  public void injectMembers(TTPActivationFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTtpsCommonEffectHandler(instance, ttpsCommonEffectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(TTPActivationFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  /**
   * Stores the factory itself; no view model is created here, so no TTPSource is needed at
   * injection time.
   */
  public static void injectViewModelFactory(TTPActivationFragment instance,
      TTPActivationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTtpsCommonEffectHandler(TTPActivationFragment instance,
      TTPsCommonEffectHandler ttpsCommonEffectHandler) {
    instance.ttpsCommonEffectHandler = ttpsCommonEffectHandler;
  }
}
