/*
 * Fills the four injected fields of PayWithTTPActivationFragment: injectMembers asks each stored
 * provider for its value and writes it through a matching static setter. Night mode and analytics
 * come first, then the ViewModel factory, which takes order data through its create method, and
 * last the screen effect handler. The static setters assign package-visible fields directly and
 * can also be used on their own.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWithTTPActivationFragment_MembersInjector implements MembersInjector<PayWithTTPActivationFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  /**
   * Yields a factory rather than a ViewModel, because a PayWithTTPActivationViewModel also needs
   * an order id and an order code that are supplied only when create is called; see
   * PayWithTTPActivationViewModel_Factory_Impl.
   */
  private final Provider<PayWithTTPActivationViewModel.Factory> viewModelFactoryProvider;

  /**
   * Each injectMembers call asks this provider again, so the fragment gets whatever handler it
   * returns at that moment, whether new or shared.
   */
  private final Provider<PayWithTTPActivateScreenEffectHandler> payWithTTPActivateScreenEffectHandlerProvider;

  public PayWithTTPActivationFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<PayWithTTPActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<PayWithTTPActivateScreenEffectHandler> payWithTTPActivateScreenEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.payWithTTPActivateScreenEffectHandlerProvider = payWithTTPActivateScreenEffectHandlerProvider;
  }

  public static MembersInjector<PayWithTTPActivationFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<PayWithTTPActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<PayWithTTPActivateScreenEffectHandler> payWithTTPActivateScreenEffectHandlerProvider) {
    return new PayWithTTPActivationFragment_MembersInjector(isNightModeEnabledProvider, analyticsProvider, viewModelFactoryProvider, payWithTTPActivateScreenEffectHandlerProvider);
  }

  @Override
  public void injectMembers(PayWithTTPActivationFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // Only the factory is stored, so no ViewModel exists yet after injection; one is made only
    // when its create is called with an order id and code.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPayWithTTPActivateScreenEffectHandler(instance, payWithTTPActivateScreenEffectHandlerProvider.get());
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
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPayWithTTPActivateScreenEffectHandler(
      PayWithTTPActivationFragment instance,
      PayWithTTPActivateScreenEffectHandler payWithTTPActivateScreenEffectHandler) {
    instance.payWithTTPActivateScreenEffectHandler = payWithTTPActivateScreenEffectHandler;
  }
}
