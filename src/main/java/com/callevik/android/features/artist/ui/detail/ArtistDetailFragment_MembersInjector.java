/*
 * Fills the two injected fields of an ArtistDetailFragment from the providers given at
 * construction. Each injectMembers call asks both providers for a value, night-mode check first
 * and analytics second, and passes each value to a static setter. The setter assigns the
 * fragment's field directly, so both fields must be visible from this package. The static setters
 * can also be called alone with a ready value, without going through the providers.
 */
package com.callevik.android.features.artist.ui.detail;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistDetailFragment_MembersInjector implements MembersInjector<ArtistDetailFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<Develytics> develyticsProvider;

  public ArtistDetailFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<Develytics> develyticsProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.develyticsProvider = develyticsProvider;
  }

  public static MembersInjector<ArtistDetailFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<Develytics> develyticsProvider) {
    return new ArtistDetailFragment_MembersInjector(isNightModeEnabledProvider, develyticsProvider);
  }

  @Override
  public void injectMembers(ArtistDetailFragment instance) {
    // If this provider or the next one throws, the fields already assigned keep their new values
    // and the later ones are not assigned, because the two assignments run in sequence.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
  }

  /**
   * Overwrites any value already in the field, so calling injectMembers twice replaces both
   * references.
   */
  public static void injectIsNightModeEnabled(ArtistDetailFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectDevelytics(ArtistDetailFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }
}
