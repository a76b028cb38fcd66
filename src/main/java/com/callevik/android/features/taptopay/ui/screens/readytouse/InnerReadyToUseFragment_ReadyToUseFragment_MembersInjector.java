/*
 * Sets the night-mode check and the tap-to-pay analytics on an
 * InnerReadyToUseFragment.ReadyToUseFragment that already exists, by assigning its fields
 * directly. The two providers are stored when the injector is built. Each injectMembers call asks
 * each provider for a value, so whether instances are shared depends on how the providers are
 * bound. The static inject methods each do one assignment and can also be called on their own.
 */
package com.callevik.android.features.taptopay.ui.screens.readytouse;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    // Fields are set in this order: night mode first, then analytics. If the analytics provider
    // throws, the night-mode field stays set and the analytics field stays untouched.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Injects {@code isNightModeEnabled} into the {@link InnerReadyToUseFragment.ReadyToUseFragment}.
   */
  public static void injectIsNightModeEnabled(InnerReadyToUseFragment.ReadyToUseFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    // This is a plain field write from another class, so the field must not be private.
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  /**
   * Injects {@code analytics} into the {@link InnerReadyToUseFragment.ReadyToUseFragment}.
   */
  public static void injectAnalytics(InnerReadyToUseFragment.ReadyToUseFragment instance,
      TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }
}
