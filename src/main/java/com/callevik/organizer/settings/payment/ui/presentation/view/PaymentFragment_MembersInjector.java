/*
 * Fills a PaymentFragment's isNightModeEnabled and paymentMethodSettingsEffectHandler fields from
 * two providers. injectMembers reads each provider once and assigns the results in order, night
 * mode first. Each static inject method writes one field and can be called on its own. The fields
 * are assigned directly, so they must be visible to this package.
 */
package com.callevik.organizer.settings.payment.ui.presentation.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodSettingsEffectHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<PaymentMethodSettingsEffectHandler> paymentMethodSettingsEffectHandlerProvider;

  public PaymentFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<PaymentMethodSettingsEffectHandler> paymentMethodSettingsEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.paymentMethodSettingsEffectHandlerProvider = paymentMethodSettingsEffectHandlerProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<PaymentMethodSettingsEffectHandler> paymentMethodSettingsEffectHandlerProvider) {
    return new PaymentFragment_MembersInjector(isNightModeEnabledProvider, paymentMethodSettingsEffectHandlerProvider);
  }

  /**
   * Each call asks both providers again, so two injected fragments may get different objects
   * unless the providers are scoped.
   */
  @Override
  public void injectMembers(PaymentFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectPaymentMethodSettingsEffectHandler(instance, paymentMethodSettingsEffectHandlerProvider.get());
  }

  /**
   * Overwrites whatever value the field held; no null check is made here.
   */
  public static void injectIsNightModeEnabled(PaymentFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectPaymentMethodSettingsEffectHandler(PaymentFragment instance,
      PaymentMethodSettingsEffectHandler paymentMethodSettingsEffectHandler) {
    instance.paymentMethodSettingsEffectHandler = paymentMethodSettingsEffectHandler;
  }
}
