/*
 * Builds ResetInterstitialTimer use cases for Dagger, each given a SetLastShownInterstitialAd
 * resolved from the stored provider.
 */
package com.callevik.features.developersettings.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetInterstitialTimer_Factory implements Factory<ResetInterstitialTimer> {
  private final Provider<SetLastShownInterstitialAd> setLastShownInterstitialAdProvider;

  public ResetInterstitialTimer_Factory(
      Provider<SetLastShownInterstitialAd> setLastShownInterstitialAdProvider) {
    this.setLastShownInterstitialAdProvider = setLastShownInterstitialAdProvider;
  }

  @Override
  public ResetInterstitialTimer get() {
    // The provider is called on every get, so each ResetInterstitialTimer is paired with whatever
    // SetLastShownInterstitialAd the provider yields at that moment.
    return newInstance(setLastShownInterstitialAdProvider.get());
  }

  public static ResetInterstitialTimer_Factory create(
      Provider<SetLastShownInterstitialAd> setLastShownInterstitialAdProvider) {
    return new ResetInterstitialTimer_Factory(setLastShownInterstitialAdProvider);
  }

  /**
   * Lets callers build the use case directly with an existing dependency, bypassing the provider.
   */
  public static ResetInterstitialTimer newInstance(
      SetLastShownInterstitialAd setLastShownInterstitialAd) {
    return new ResetInterstitialTimer(setLastShownInterstitialAd);
  }
}
