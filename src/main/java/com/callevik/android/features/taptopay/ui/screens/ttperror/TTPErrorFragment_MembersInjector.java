/*
 * Sets three fields on an existing TTPErrorFragment: the night-mode check, the
 * TTPErrorViewModel.Factory and the TTPErrorEffectHandler. The providers are stored when the
 * injector is built. Each injectMembers call resolves all three once and passes the results to the
 * static inject methods, each of which is a single field assignment.
 */
package com.callevik.android.features.taptopay.ui.screens.ttperror;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TTPErrorFragment_MembersInjector implements MembersInjector<TTPErrorFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  /**
   * Gives the fragment a factory rather than a view model, because building a TTPErrorViewModel
   * takes four strings that the caller supplies.
   */
  private final Provider<TTPErrorViewModel.Factory> viewModelFactoryProvider;

  /**
   * When this provider is backed by TTPErrorEffectHandler_Factory, each injection gets a new
   * handler, because that factory's get creates one per call.
   */
  private final Provider<TTPErrorEffectHandler> ttpErrorEffectHandlerProvider;

  public TTPErrorFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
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
    // Order is night mode, then the view-model factory, then the effect handler. If a provider
    // throws, the fields after it are left untouched.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTtpErrorEffectHandler(instance, ttpErrorEffectHandlerProvider.get());
  }

  /**
   * Injects {@code isNightModeEnabled} into the {@link TTPErrorFragment}.
   */
  public static void injectIsNightModeEnabled(TTPErrorFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  /**
   * Injects {@code viewModelFactory} into the {@link TTPErrorFragment}.
   */
  public static void injectViewModelFactory(TTPErrorFragment instance,
      TTPErrorViewModel.Factory viewModelFactory) {
    // This is a plain field write, so the fragment's field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects {@code ttpErrorEffectHandler} into the {@link TTPErrorFragment}.
   */
  public static void injectTtpErrorEffectHandler(TTPErrorFragment instance,
      TTPErrorEffectHandler ttpErrorEffectHandler) {
    instance.ttpErrorEffectHandler = ttpErrorEffectHandler;
  }
}
