/*
 * Builds CheckoutIntegration objects for injection from a Logger, Develytics and
 * GooglePayPayments. The GooglePayPayments dependency comes from its own provider, which
 * GooglePayPayments_Factory can supply, so the chain runs from Context to GooglePayPayments to
 * CheckoutIntegration.
 */
package com.callevik.integrations.checkout;

import com.callevik.android.analytics.Develytics;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutIntegration_Factory implements Factory<CheckoutIntegration> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<GooglePayPayments> googlePayPaymentsProvider;

  public CheckoutIntegration_Factory(Provider<Logger> loggerProvider,
      Provider<Develytics> develyticsProvider,
      Provider<GooglePayPayments> googlePayPaymentsProvider) {
    this.loggerProvider = loggerProvider;
    this.develyticsProvider = develyticsProvider;
    this.googlePayPaymentsProvider = googlePayPaymentsProvider;
  }

  @Override
  public CheckoutIntegration get() {
    // Providers are resolved left to right: logger, then develytics, then googlePayPayments; each
    // call builds a new integration.
    return newInstance(loggerProvider.get(), develyticsProvider.get(), googlePayPaymentsProvider.get());
  }

  public static CheckoutIntegration_Factory create(Provider<Logger> loggerProvider,
      Provider<Develytics> develyticsProvider,
      Provider<GooglePayPayments> googlePayPaymentsProvider) {
    return new CheckoutIntegration_Factory(loggerProvider, develyticsProvider, googlePayPaymentsProvider);
  }

  public static CheckoutIntegration newInstance(Logger logger, Develytics develytics,
      GooglePayPayments googlePayPayments) {
    // Lets callers build the integration directly from already resolved dependencies, with the
    // order logger, develytics, googlePayPayments.
    return new CheckoutIntegration(logger, develytics, googlePayPayments);
  }
}
