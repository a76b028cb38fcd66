/*
 * Supplies PayWithTTPActivateScreenEffectHandler objects to Dagger: get reads a Context, an
 * ExternalNavigationTTP and a TapToPayAnalytics from the three stored providers and hands them to
 * newInstance, which calls the handler's constructor in that order. create is a static shortcut
 * for the constructor, and nothing is cached between calls.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp;

import android.content.Context;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.presentation.navigation.ExternalNavigationTTP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayWithTTPActivateScreenEffectHandler_Factory implements Factory<PayWithTTPActivateScreenEffectHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ExternalNavigationTTP> externalNavigationProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  public PayWithTTPActivateScreenEffectHandler_Factory(Provider<Context> contextProvider,
      Provider<ExternalNavigationTTP> externalNavigationProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.externalNavigationProvider = externalNavigationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PayWithTTPActivateScreenEffectHandler get() {
    // Every get builds a new handler and asks all three providers again, so any sharing of the
    // Context, navigation or analytics objects comes from those providers, not from this factory.
    return newInstance(contextProvider.get(), externalNavigationProvider.get(), analyticsProvider.get());
  }

  public static PayWithTTPActivateScreenEffectHandler_Factory create(
      Provider<Context> contextProvider, Provider<ExternalNavigationTTP> externalNavigationProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    return new PayWithTTPActivateScreenEffectHandler_Factory(contextProvider, externalNavigationProvider, analyticsProvider);
  }

  public static PayWithTTPActivateScreenEffectHandler newInstance(Context context,
      ExternalNavigationTTP externalNavigation, TapToPayAnalytics analytics) {
    return new PayWithTTPActivateScreenEffectHandler(context, externalNavigation, analytics);
  }
}
