/*
 * Sets the GetCheckInCounts dependency on a Dashboard2Fragment. create wraps a provider, and each
 * injectMembers call asks that provider for a value and writes it into the fragment through
 * injectGetCheckInCounts.
 */
package com.callevik.organizer.dashboard2.fragments;

import com.callevik.organizer.event.domain.GetCheckInCounts;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Dashboard2Fragment_MembersInjector implements MembersInjector<Dashboard2Fragment> {
  private final Provider<GetCheckInCounts> getCheckInCountsProvider;

  public Dashboard2Fragment_MembersInjector(Provider<GetCheckInCounts> getCheckInCountsProvider) {
    this.getCheckInCountsProvider = getCheckInCountsProvider;
  }

  public static MembersInjector<Dashboard2Fragment> create(
      Provider<GetCheckInCounts> getCheckInCountsProvider) {
    return new Dashboard2Fragment_MembersInjector(getCheckInCountsProvider);
  }

  @Override
  public void injectMembers(Dashboard2Fragment instance) {
    // get() is called on every injection, so whether fragments share one GetCheckInCounts depends
    // on the provider, not on this class.
    injectGetCheckInCounts(instance, getCheckInCountsProvider.get());
  }

  public static void injectGetCheckInCounts(Dashboard2Fragment instance,
      GetCheckInCounts getCheckInCounts) {
    // Assigns the field directly, so the field must stay non-private and visible from this
    // package.
    instance.getCheckInCounts = getCheckInCounts;
  }
}
