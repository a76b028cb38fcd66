/*
 * Builds TTPErrorViewModel objects from five caller-supplied strings plus an analytics object
 * taken from a provider.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttperror;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TTPErrorViewModel_Factory {
  private final Provider<TapToPayAnalytics> analyticsProvider;

  public TTPErrorViewModel_Factory(Provider<TapToPayAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  // Mixes per-call values with an injected one: the five strings come from the caller, and
  // analytics is fetched from the provider on every call. Each call returns a new view model.
  public TTPErrorViewModel get(String errorTitle, String errorDescription, String status,
      String brand, String ctaMessage) {
    return newInstance(errorTitle, errorDescription, status, brand, ctaMessage, analyticsProvider.get());
  }

  public static TTPErrorViewModel_Factory create(Provider<TapToPayAnalytics> analyticsProvider) {
    return new TTPErrorViewModel_Factory(analyticsProvider);
  }

  // Takes every argument directly and uses no provider, so callers that already hold an analytics
  // object can build a view model without this factory.
  public static TTPErrorViewModel newInstance(String errorTitle, String errorDescription,
      String status, String brand, String ctaMessage, TapToPayAnalytics analytics) {
    return new TTPErrorViewModel(errorTitle, errorDescription, status, brand, ctaMessage, analytics);
  }
}
