/*
 * Builds TTPActivateScreenEffectHandler for Dagger from providers of external navigation,
 * tap-to-pay analytics and an Android Context. create only stores the three providers in a new
 * factory. get resolves each provider once, in that order, and passes the results to newInstance,
 * which calls the handler constructor. newInstance is static, so the graph can also build a
 * handler from values it already holds without going through a factory object.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate;

import android.content.Context;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.presentation.navigation.ExternalNavigationTTP;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TTPActivateScreenEffectHandler_Factory implements Factory<TTPActivateScreenEffectHandler> {
  private final Provider<ExternalNavigationTTP> externalNavigationTTPProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  public TTPActivateScreenEffectHandler_Factory(
      Provider<ExternalNavigationTTP> externalNavigationTTPProvider,
      Provider<TapToPayAnalytics> analyticsProvider, Provider<Context> contextProvider) {
    this.externalNavigationTTPProvider = externalNavigationTTPProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  // Nothing is cached here. Every call resolves all three providers afresh and returns a new
  // handler, so any sharing comes from the providers' own scope.
  @Override
  public TTPActivateScreenEffectHandler get() {
    return newInstance(externalNavigationTTPProvider.get(), analyticsProvider.get(), contextProvider.get());
  }

  public static TTPActivateScreenEffectHandler_Factory create(
      Provider<ExternalNavigationTTP> externalNavigationTTPProvider,
      Provider<TapToPayAnalytics> analyticsProvider, Provider<Context> contextProvider) {
    return new TTPActivateScreenEffectHandler_Factory(externalNavigationTTPProvider, analyticsProvider, contextProvider);
  }

  // Argument order must match the handler constructor: navigation first, then analytics, then
  // context.
  public static TTPActivateScreenEffectHandler newInstance(
      ExternalNavigationTTP externalNavigationTTP, TapToPayAnalytics analytics, Context context) {
    return new TTPActivateScreenEffectHandler(externalNavigationTTP, analytics, context);
  }
}
