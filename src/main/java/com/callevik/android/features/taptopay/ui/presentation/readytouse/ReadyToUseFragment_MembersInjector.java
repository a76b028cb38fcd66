/*
 * Fills the isNightModeEnabled and analytics fields of an existing ReadyToUseFragment, reading one
 * value from each stored provider. injectMembers runs both assignments, night mode first, while
 * the static inject methods set one field from a value the caller already has.
 */
package com.callevik.android.features.taptopay.ui.presentation.readytouse;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadyToUseFragment_MembersInjector implements MembersInjector<ReadyToUseFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  public ReadyToUseFragment_MembersInjector(Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ReadyToUseFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    return new ReadyToUseFragment_MembersInjector(isNightModeEnabledProvider, analyticsProvider);
  }

  /**
   * Each call asks the providers again, so injecting the same fragment twice replaces both fields.
   */
  @Override
  public void injectMembers(ReadyToUseFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible within this package; a null
   * argument is stored as null without any check.
   */
  public static void injectIsNightModeEnabled(ReadyToUseFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectAnalytics(ReadyToUseFragment instance, TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }
}
