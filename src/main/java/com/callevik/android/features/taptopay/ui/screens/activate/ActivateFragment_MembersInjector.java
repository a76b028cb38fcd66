/*
 * Fills the isNightModeEnabled and analytics fields of an ActivateFragment from two providers.
 * injectMembers resolves each provider once per call and assigns night mode first, then analytics.
 * Each static inject method writes a single field and also accepts a value obtained elsewhere.
 */
package com.callevik.android.features.taptopay.ui.screens.activate;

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
    // Each call fetches fresh values from the providers, so injecting the same fragment twice
    // overwrites both fields. If the second provider throws, the night-mode field stays set and
    // analytics does not.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectIsNightModeEnabled(ActivateFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    // Assigns the field directly with no null check, so the field must be visible from this
    // package.
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectAnalytics(ActivateFragment instance, TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }
}
