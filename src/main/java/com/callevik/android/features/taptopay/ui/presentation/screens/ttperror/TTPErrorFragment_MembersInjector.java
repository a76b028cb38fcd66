/*
 * Fills three fields of a TTPErrorFragment from stored providers: the night-mode flag, the view
 * model factory and the error effect handler. injectMembers reads each provider once per call, in
 * that fixed order, and hands each value to a static setter that writes the fragment's field
 * directly. Those fields therefore cannot be private and must stay reachable from this package.
 * The static setters can also be called on their own, for example to give a fragment a stub
 * handler.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TTPErrorFragment_MembersInjector implements MembersInjector<TTPErrorFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TTPErrorViewModel.Factory> viewModelFactoryProvider;

  private final Provider<TTPErrorEffectHandler> ttpErrorEffectHandlerProvider;

  public TTPErrorFragment_MembersInjector(Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TTPErrorViewModel.Factory> viewModelFactoryProvider,
      Provider<TTPErrorEffectHandler> ttpErrorEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ttpErrorEffectHandlerProvider = ttpErrorEffectHandlerProvider;
  }

  public static MembersInjector<TTPErrorFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TTPErrorViewModel.Factory> viewModelFactoryProvider,
      Provider<TTPErrorEffectHandler> ttpErrorEffectHandlerProvider) {
    return new TTPErrorFragment_MembersInjector(isNightModeEnabledProvider, viewModelFactoryProvider, ttpErrorEffectHandlerProvider);
  }

  @Override
  public void injectMembers(TTPErrorFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTtpErrorEffectHandler(instance, ttpErrorEffectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(TTPErrorFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectViewModelFactory(TTPErrorFragment instance,
      TTPErrorViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTtpErrorEffectHandler(TTPErrorFragment instance,
      TTPErrorEffectHandler ttpErrorEffectHandler) {
    instance.ttpErrorEffectHandler = ttpErrorEffectHandler;
  }
}
