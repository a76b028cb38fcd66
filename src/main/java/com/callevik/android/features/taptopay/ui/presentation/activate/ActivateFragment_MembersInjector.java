/*
 * Fills an ActivateFragment's night-mode check, analytics tracker and activate effect handler. It
 * pulls one value from each stored provider and assigns it straight to the fragment's fields. Each
 * static inject method sets a single field, so code holding a resolved value can fill one
 * dependency without the providers.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.contract.activate.TTPActivateEffectHandler;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivateFragment_MembersInjector implements MembersInjector<ActivateFragment> {
  // Providers are held rather than values, so each injectMembers call asks them again for the
  // instance to assign.
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<TTPActivateEffectHandler> ttpActivateEffectHandlerProvider;

  public ActivateFragment_MembersInjector(Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<TTPActivateEffectHandler> ttpActivateEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.analyticsProvider = analyticsProvider;
    this.ttpActivateEffectHandlerProvider = ttpActivateEffectHandlerProvider;
  }

  public static MembersInjector<ActivateFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<TTPActivateEffectHandler> ttpActivateEffectHandlerProvider) {
    // Only stores the providers, and none is resolved until injectMembers runs.
    return new ActivateFragment_MembersInjector(isNightModeEnabledProvider, analyticsProvider, ttpActivateEffectHandlerProvider);
  }

  @Override
  public void injectMembers(ActivateFragment instance) {
    // Fields are set in this fixed order. If a provider throws, the fields after it stay as they
    // were and the earlier ones remain set.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTtpActivateEffectHandler(instance, ttpActivateEffectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(ActivateFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    // Direct field assignment needs the field to be visible from this package, which
    // ActivateFragment shares.
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectAnalytics(ActivateFragment instance, TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTtpActivateEffectHandler(ActivateFragment instance,
      TTPActivateEffectHandler ttpActivateEffectHandler) {
    instance.ttpActivateEffectHandler = ttpActivateEffectHandler;
  }
}
