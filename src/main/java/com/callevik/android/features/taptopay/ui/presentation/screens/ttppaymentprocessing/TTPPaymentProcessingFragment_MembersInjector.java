/*
 * Fills four fields of a TTPPaymentProcessingFragment: the night-mode flag, the view model
 * factory, the tap-to-pay analytics object and the screen effect handler. Providers arrive through
 * the constructor or create. Later, injectMembers draws one value from each provider, in that
 * order, and passes it to a static setter that assigns the fragment's field directly. The setters
 * skip the providers, so a caller can set one field alone. The fields they write must remain
 * accessible from this package.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TTPPaymentProcessingFragment_MembersInjector implements MembersInjector<TTPPaymentProcessingFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TTPPaymentProcessingViewModel.Factory> viewModelFactoryProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<TTPPaymentProcessingScreenEffectHandler> ttpPaymentProcessingScreenEffectHandlerProvider;

  public TTPPaymentProcessingFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TTPPaymentProcessingViewModel.Factory> viewModelFactoryProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<TTPPaymentProcessingScreenEffectHandler> ttpPaymentProcessingScreenEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.ttpPaymentProcessingScreenEffectHandlerProvider = ttpPaymentProcessingScreenEffectHandlerProvider;
  }

  /**
   * Equivalent to calling the constructor; the returned injector keeps the four providers for
   * every later injectMembers call.
   */
  public static MembersInjector<TTPPaymentProcessingFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TTPPaymentProcessingViewModel.Factory> viewModelFactoryProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<TTPPaymentProcessingScreenEffectHandler> ttpPaymentProcessingScreenEffectHandlerProvider) {
    return new TTPPaymentProcessingFragment_MembersInjector(isNightModeEnabledProvider, viewModelFactoryProvider, analyticsProvider, ttpPaymentProcessingScreenEffectHandlerProvider);
  }

  @Override
  public void injectMembers(TTPPaymentProcessingFragment instance) {
    // Providers are queried once per injectMembers call. A handler provider backed by
    // TTPPaymentProcessingScreenEffectHandler_Factory builds a new handler on each get, so two
    // fragments injected one after the other receive two distinct handlers.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTtpPaymentProcessingScreenEffectHandler(instance, ttpPaymentProcessingScreenEffectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(TTPPaymentProcessingFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectViewModelFactory(TTPPaymentProcessingFragment instance,
      TTPPaymentProcessingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(TTPPaymentProcessingFragment instance,
      TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes the handler straight into the fragment without consulting any provider, which overrides
   * whatever injectMembers placed there if called afterwards.
   */
  public static void injectTtpPaymentProcessingScreenEffectHandler(
      TTPPaymentProcessingFragment instance,
      TTPPaymentProcessingScreenEffectHandler ttpPaymentProcessingScreenEffectHandler) {
    instance.ttpPaymentProcessingScreenEffectHandler = ttpPaymentProcessingScreenEffectHandler;
  }
}
