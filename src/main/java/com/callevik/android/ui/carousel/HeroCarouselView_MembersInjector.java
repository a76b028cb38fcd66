/*
 * Injects a HeroCarouselView's isNightModeEnabled field. injectMembers takes a fresh value from
 * the provider, and the static helper writes it straight onto the instance.
 */
package com.callevik.android.ui.carousel;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeroCarouselView_MembersInjector implements MembersInjector<HeroCarouselView> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  public HeroCarouselView_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
  }

  public static MembersInjector<HeroCarouselView> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    return new HeroCarouselView_MembersInjector(isNightModeEnabledProvider);
  }

  @Override
  public void injectMembers(HeroCarouselView instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
  }

  /**
   * This is a plain field assignment, so the field must be non-final and visible to this package.
   * A null argument is stored as it is.
   */
  public static void injectIsNightModeEnabled(HeroCarouselView instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }
}
