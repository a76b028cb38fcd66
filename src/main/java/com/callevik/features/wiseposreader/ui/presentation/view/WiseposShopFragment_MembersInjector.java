/*
 * Injects three fields of WiseposShopFragment from Dagger providers: an IsNightModeEnabled, a
 * WiseposShopEffectHandler and a WiseposAnalytics. injectMembers fetches one value from each
 * provider in a fixed order and writes it through the matching static setter. Each setter assigns
 * the fragment's field directly, so those fields must be visible from this package. The static
 * setters also let a caller set one field on its own, without the providers.
 */
package com.callevik.features.wiseposreader.ui.presentation.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalytics;
import com.callevik.features.wiseposreader.ui.contract.WiseposShopEffectHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WiseposShopFragment_MembersInjector implements MembersInjector<WiseposShopFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<WiseposShopEffectHandler> wiseposShopEffectHandlerProvider;

  private final Provider<WiseposAnalytics> wiseposAnalyticsProvider;

  public WiseposShopFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<WiseposShopEffectHandler> wiseposShopEffectHandlerProvider,
      Provider<WiseposAnalytics> wiseposAnalyticsProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.wiseposShopEffectHandlerProvider = wiseposShopEffectHandlerProvider;
    this.wiseposAnalyticsProvider = wiseposAnalyticsProvider;
  }

  public static MembersInjector<WiseposShopFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<WiseposShopEffectHandler> wiseposShopEffectHandlerProvider,
      Provider<WiseposAnalytics> wiseposAnalyticsProvider) {
    return new WiseposShopFragment_MembersInjector(isNightModeEnabledProvider, wiseposShopEffectHandlerProvider, wiseposAnalyticsProvider);
  }

  @Override
  public void injectMembers(WiseposShopFragment instance) {
    // The providers are read on every injectMembers call, so injecting the same fragment twice
    // replaces all three fields with whatever the providers return at that moment.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectWiseposShopEffectHandler(instance, wiseposShopEffectHandlerProvider.get());
    injectWiseposAnalytics(instance, wiseposAnalyticsProvider.get());
  }

  public static void injectIsNightModeEnabled(WiseposShopFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    // A plain field write with no null check, so a null passed here is stored as it is.
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectWiseposShopEffectHandler(WiseposShopFragment instance,
      WiseposShopEffectHandler wiseposShopEffectHandler) {
    instance.wiseposShopEffectHandler = wiseposShopEffectHandler;
  }

  public static void injectWiseposAnalytics(WiseposShopFragment instance,
      WiseposAnalytics wiseposAnalytics) {
    instance.wiseposAnalytics = wiseposAnalytics;
  }
}
