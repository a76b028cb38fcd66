/*
 * Fills four fields of an existing TTPActivationFragment: the night-mode check, the view-model
 * factory, the tap-to-pay analytics and the TTPsCommonEffectHandler. The constructor and create
 * only store the providers. injectMembers then takes one value from each provider and hands it to
 * the matching static inject method, which does a single field assignment. Nothing is cached here,
 * so every injectMembers call asks all four providers again.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.screens.common.TTPsCommonEffectHandler;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TTPActivationFragment_MembersInjector implements MembersInjector<TTPActivationFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  /**
   * Supplies a factory rather than a view model. Building TTPActivationViewModel needs a TTPSource
   * argument that this injector does not have, as TTPActivationViewModel_Factory.get(TTPSource)
   * shows.
   */
  private final Provider<TTPActivationViewModel.Factory> viewModelFactoryProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<TTPsCommonEffectHandler> ttpsCommonEffectHandlerProvider;

  public TTPActivationFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TTPActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<TTPsCommonEffectHandler> ttpsCommonEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.ttpsCommonEffectHandlerProvider = ttpsCommonEffectHandlerProvider;
  }

  public static MembersInjector<TTPActivationFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TTPActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<TTPsCommonEffectHandler> ttpsCommonEffectHandlerProvider) {
    return new TTPActivationFragment_MembersInjector(isNightModeEnabledProvider, viewModelFactoryProvider, analyticsProvider, ttpsCommonEffectHandlerProvider);
  }

  @Override
  public void injectMembers(TTPActivationFragment instance) {
    // Fields are set in declaration order. If a provider throws, fields already assigned keep
    // their values and the later ones are left as they were.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTtpsCommonEffectHandler(instance, ttpsCommonEffectHandlerProvider.get());
  }

  /**
   * Injects {@code isNightModeEnabled} into the {@link TTPActivationFragment}.
   */
  public static void injectIsNightModeEnabled(TTPActivationFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  /**
   * Injects {@code viewModelFactory} into the {@link TTPActivationFragment}.
   */
  public static void injectViewModelFactory(TTPActivationFragment instance,
      TTPActivationViewModel.Factory viewModelFactory) {
    // Direct writes like this one require each target field on the fragment to be visible from
    // this package, not private.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects {@code analytics} into the {@link TTPActivationFragment}.
   */
  public static void injectAnalytics(TTPActivationFragment instance, TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Injects {@code ttpsCommonEffectHandler} into the {@link TTPActivationFragment}.
   */
  public static void injectTtpsCommonEffectHandler(TTPActivationFragment instance,
      TTPsCommonEffectHandler ttpsCommonEffectHandler) {
    // The handler comes from its provider as is; this class does no null check on it or on any
    // other injected value.
    instance.ttpsCommonEffectHandler = ttpsCommonEffectHandler;
  }
}
