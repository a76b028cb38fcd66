/*
 * Creates StripeM2ErrorViewModel instances from five strings supplied by the caller, plus an
 * analytics object and a coroutine dispatcher taken from injected providers. get resolves both
 * providers on each call and forwards everything to newInstance. newInstance passes all seven
 * values to the view model constructor, with the strings first.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.viewmodel;

import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StripeM2ErrorViewModel_Factory {
  private final Provider<StripeM2Analytics> analyticsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StripeM2ErrorViewModel_Factory(Provider<StripeM2Analytics> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Passes the five strings from the caller through unchanged. Only analytics and the dispatcher
   * are resolved here, once on every call.
   */
  public StripeM2ErrorViewModel get(String title, String body, String confirmButtonText,
      String activeAction, String reportedErrorString) {
    return newInstance(title, body, confirmButtonText, activeAction, reportedErrorString, analyticsProvider.get(), dispatcherProvider.get());
  }

  public static StripeM2ErrorViewModel_Factory create(
      Provider<StripeM2Analytics> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StripeM2ErrorViewModel_Factory(analyticsProvider, dispatcherProvider);
  }

  public static StripeM2ErrorViewModel newInstance(String title, String body,
      String confirmButtonText, String activeAction, String reportedErrorString,
      StripeM2Analytics analytics, CoroutineDispatcher dispatcher) {
    return new StripeM2ErrorViewModel(title, body, confirmButtonText, activeAction, reportedErrorString, analytics, dispatcher);
  }
}
