/*
 * Injects the night-mode check and the analytics object into a LineupListFragment. The two
 * providers are stored once and are asked for a value on every injectMembers call, in a fixed
 * order. Each value is handed to a static setter that assigns the fragment's field directly, so
 * those fields must be reachable from this package. Tests or other wiring can call the setters
 * alone to place a chosen value without any provider.
 */
package com.callevik.android.features.artist.ui.list;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineupListFragment_MembersInjector implements MembersInjector<LineupListFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<Develytics> develyticsProvider;

  public LineupListFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<Develytics> develyticsProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.develyticsProvider = develyticsProvider;
  }

  public static MembersInjector<LineupListFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<Develytics> develyticsProvider) {
    return new LineupListFragment_MembersInjector(isNightModeEnabledProvider, develyticsProvider);
  }

  @Override
  public void injectMembers(LineupListFragment instance) {
    // Runs in order: the night-mode field is assigned before develyticsProvider.get() is called,
    // so a failure there leaves only the first field set by this call.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
  }

  public static void injectIsNightModeEnabled(LineupListFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  /**
   * Plain assignment with no null check, so passing null clears the fragment's analytics
   * reference.
   */
  public static void injectDevelytics(LineupListFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }
}
