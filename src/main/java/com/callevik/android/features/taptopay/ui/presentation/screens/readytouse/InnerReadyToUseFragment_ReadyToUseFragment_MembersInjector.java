/*
 * Fills the night-mode and analytics fields of InnerReadyToUseFragment.ReadyToUseFragment from two
 * Dagger providers. The providers are stored when the injector is built. Each injectMembers call
 * then pulls one value from each provider and hands it to a static setter that assigns the
 * fragment field directly. The fields must therefore be reachable from this package. Because the
 * setters are static, code that already holds a value can set one field without an injector.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.readytouse;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InnerReadyToUseFragment_ReadyToUseFragment_MembersInjector implements MembersInjector<InnerReadyToUseFragment.ReadyToUseFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  public InnerReadyToUseFragment_ReadyToUseFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InnerReadyToUseFragment.ReadyToUseFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    return new InnerReadyToUseFragment_ReadyToUseFragment_MembersInjector(isNightModeEnabledProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(InnerReadyToUseFragment.ReadyToUseFragment instance) {
    // Night mode is set before analytics. Each get asks its provider again, so whether a fragment
    // receives a shared or a new object depends on the binding's scope, not on this class.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectIsNightModeEnabled(InnerReadyToUseFragment.ReadyToUseFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectAnalytics(InnerReadyToUseFragment.ReadyToUseFragment instance, TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }
}
