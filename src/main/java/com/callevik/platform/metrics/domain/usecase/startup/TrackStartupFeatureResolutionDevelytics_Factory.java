/*
 * Builds TrackStartupFeatureResolutionDevelytics by calling its constructor with a Develytics
 * taken from a Provider. Creating the factory only stores the provider. Each get() resolves a
 * Develytics at that moment and passes it to newInstance, so every call returns a newly
 * constructed object.
 */
package com.callevik.platform.metrics.domain.usecase.startup;

import com.callevik.android.analytics.Develytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackStartupFeatureResolutionDevelytics_Factory implements Factory<TrackStartupFeatureResolutionDevelytics> {
  private final Provider<Develytics> develyticsProvider;

  public TrackStartupFeatureResolutionDevelytics_Factory(
      Provider<Develytics> develyticsProvider) {
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public TrackStartupFeatureResolutionDevelytics get() {
    return newInstance(develyticsProvider.get());
  }

  public static TrackStartupFeatureResolutionDevelytics_Factory create(
      Provider<Develytics> develyticsProvider) {
    return new TrackStartupFeatureResolutionDevelytics_Factory(develyticsProvider);
  }

  // Skips the Provider for callers that already have a Develytics; no null check is applied.
  public static TrackStartupFeatureResolutionDevelytics newInstance(Develytics develytics) {
    return new TrackStartupFeatureResolutionDevelytics(develytics);
  }
}
