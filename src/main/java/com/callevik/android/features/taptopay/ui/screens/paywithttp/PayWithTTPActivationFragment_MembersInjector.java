/*
 * Populates four fields of a PayWithTTPActivationFragment: the night-mode check, analytics, the
 * view model's factory and the shared effect handler. injectMembers pulls one value from each
 * provider and assigns them in a fixed order through static single-field methods. Those methods
 * can also be called with values built elsewhere. A factory is injected rather than a view model,
 * because building the view model needs an order id and a reader serial number, which go to
 * Factory.create.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.screens.common.TTPsCommonEffectHandler;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWithTTPActivationFragment_MembersInjector implements MembersInjector<PayWithTTPActivationFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  /**
   * Holds a provider of the factory interface, not of the view model. The fragment therefore
   * decides when the view model is created and with which order id and reader serial number.
   */
  private final Provider<PayWithTTPActivationViewModel.Factory> viewModelFactoryProvider;

  /**
   * TTPsCommonEffectHandler_Factory returns a new handler on every get(). When that factory backs
   * this provider, each injection receives its own handler.
   */
  private final Provider<TTPsCommonEffectHandler> ttpsCommonEffectHandlerProvider;

  public PayWithTTPActivationFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<PayWithTTPActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<TTPsCommonEffectHandler> ttpsCommonEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ttpsCommonEffectHandlerProvider = ttpsCommonEffectHandlerProvider;
  }

  public static MembersInjector<PayWithTTPActivationFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<PayWithTTPActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<TTPsCommonEffectHandler> ttpsCommonEffectHandlerProvider) {
    return new PayWithTTPActivationFragment_MembersInjector(isNightModeEnabledProvider, analyticsProvider, viewModelFactoryProvider, ttpsCommonEffectHandlerProvider);
  }

  @Override
  public void injectMembers(PayWithTTPActivationFragment instance) {
    // Four provider calls happen per injection in this order. If one throws, the fields assigned
    // before it stay set and the later ones stay unset.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTtpsCommonEffectHandler(instance, ttpsCommonEffectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(PayWithTTPActivationFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectAnalytics(PayWithTTPActivationFragment instance,
      TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(PayWithTTPActivationFragment instance,
      PayWithTTPActivationViewModel.Factory viewModelFactory) {
    // Stores the factory only. No view model exists until the fragment calls create on it.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTtpsCommonEffectHandler(PayWithTTPActivationFragment instance,
      TTPsCommonEffectHandler ttpsCommonEffectHandler) {
    instance.ttpsCommonEffectHandler = ttpsCommonEffectHandler;
  }
}
