/*
 * Fills four dependency fields of a PayWithStripeM2ActivationFragment through Dagger's
 * MembersInjector contract. The constructor or create stores four providers and does nothing else.
 * injectMembers then asks each provider for a value and hands it to a matching static setter,
 * which writes straight into the fragment's field. The static setters are public and can be called
 * on their own to set one field without the others. Apart from the four providers it holds,
 * nothing is shared between calls.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffectHandler;
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.viewmodel.PayWithStripeM2ActivationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWithStripeM2ActivationFragment_MembersInjector implements MembersInjector<PayWithStripeM2ActivationFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<StripeM2Analytics> analyticsProvider;

  private final Provider<PayWithStripeM2ActivationViewModel.Factory> viewModelFactoryProvider;

  private final Provider<StripeM2CommonEffectHandler> stripeM2CommonEffectHandlerProvider;

  public PayWithStripeM2ActivationFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider, Provider<StripeM2Analytics> analyticsProvider,
      Provider<PayWithStripeM2ActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<StripeM2CommonEffectHandler> stripeM2CommonEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stripeM2CommonEffectHandlerProvider = stripeM2CommonEffectHandlerProvider;
  }

  /**
   * Works the same as the constructor: it stores the four providers and does no lookups until
   * injectMembers runs.
   */
  public static MembersInjector<PayWithStripeM2ActivationFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider, Provider<StripeM2Analytics> analyticsProvider,
      Provider<PayWithStripeM2ActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<StripeM2CommonEffectHandler> stripeM2CommonEffectHandlerProvider) {
    return new PayWithStripeM2ActivationFragment_MembersInjector(isNightModeEnabledProvider, analyticsProvider, viewModelFactoryProvider, stripeM2CommonEffectHandlerProvider);
  }

  /**
   * Calls get on each provider at every injection, so the binding behind each provider decides
   * whether the fragment receives a shared or a fresh object. The four writes happen in the order
   * shown, with no checks between them.
   */
  @Override
  public void injectMembers(PayWithStripeM2ActivationFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStripeM2CommonEffectHandler(instance, stripeM2CommonEffectHandlerProvider.get());
  }

  /**
   * The field is assigned directly from this class, so it cannot be private in the fragment. The
   * same holds for the three setters below.
   */
  public static void injectIsNightModeEnabled(PayWithStripeM2ActivationFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectAnalytics(PayWithStripeM2ActivationFragment instance,
      StripeM2Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(PayWithStripeM2ActivationFragment instance,
      PayWithStripeM2ActivationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStripeM2CommonEffectHandler(PayWithStripeM2ActivationFragment instance,
      StripeM2CommonEffectHandler stripeM2CommonEffectHandler) {
    instance.stripeM2CommonEffectHandler = stripeM2CommonEffectHandler;
  }
}
