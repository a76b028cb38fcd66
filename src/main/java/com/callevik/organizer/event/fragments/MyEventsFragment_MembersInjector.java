/*
 * Sets the develytics field of a MyEventsFragment under Dagger's MembersInjector contract. The
 * injector keeps a single Provider. Each injectMembers call asks that provider for a value and
 * passes it to the static injectDevelytics. That method can also be called directly with any
 * Develytics value and writes the field with no checks.
 */
package com.callevik.organizer.event.fragments;

import com.callevik.android.analytics.Develytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEventsFragment_MembersInjector implements MembersInjector<MyEventsFragment> {
  private final Provider<Develytics> develyticsProvider;

  public MyEventsFragment_MembersInjector(Provider<Develytics> develyticsProvider) {
    this.develyticsProvider = develyticsProvider;
  }

  public static MembersInjector<MyEventsFragment> create(
      Provider<Develytics> develyticsProvider) {
    return new MyEventsFragment_MembersInjector(develyticsProvider);
  }

  @Override
  public void injectMembers(MyEventsFragment instance) {
    injectDevelytics(instance, develyticsProvider.get());
  }

  /**
   * Injects the `@Inject` field [MyEventsFragment.develytics].
   */
  public static void injectDevelytics(MyEventsFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }
}
