/*
 * Sets develytics and isNightModeEnabled on a TicketsFragment from two stored providers, calling
 * each get once per injectMembers and assigning the result directly to the field.
 */
package com.callevik.organizer.sell.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  private final Provider<Develytics> develyticsProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  public TicketsFragment_MembersInjector(Provider<Develytics> develyticsProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    this.develyticsProvider = develyticsProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
  }

  public static MembersInjector<TicketsFragment> create(
      Provider<Develytics> develyticsProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    return new TicketsFragment_MembersInjector(develyticsProvider, isNightModeEnabledProvider);
  }

  // develytics is assigned before isNightModeEnabled; a throwing provider leaves the later field
  // at its earlier value, and a null instance fails after develyticsProvider.get has already run.
  @Override
  public void injectMembers(TicketsFragment instance) {
    injectDevelytics(instance, develyticsProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
  }

  // Can be called alone to set this one field without any provider.
  public static void injectDevelytics(TicketsFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectIsNightModeEnabled(TicketsFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }
}
