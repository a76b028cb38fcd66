/*
 * Fills ActivateFragment's injected fields: injectMembers takes an IsNightModeEnabled and a
 * TapToPayAnalytics from the stored providers and writes them through the two static setters,
 * which can also be called on their own. The setters assign the fields directly, so those fields
 * must be visible from this package.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.activate;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateFragment_MembersInjector implements MembersInjector<ActivateFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  public ActivateFragment_MembersInjector(Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ActivateFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    return new ActivateFragment_MembersInjector(isNightModeEnabledProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ActivateFragment instance) {
    // Fields are written in a fixed order, night mode first and then analytics, and each provider
    // is asked once per injectMembers call.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectIsNightModeEnabled(ActivateFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectAnalytics(ActivateFragment instance, TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }
}
