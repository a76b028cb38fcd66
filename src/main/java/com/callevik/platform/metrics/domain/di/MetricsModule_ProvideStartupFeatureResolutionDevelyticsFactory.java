/*
 * Supplies TrackStartupFeatureResolution instances by asking a MetricsModule to build one from a
 * Develytics taken from a Provider. Building the factory, directly or through create, only stores
 * the module and the provider. Each get() then resolves a Develytics and passes both to the static
 * helper, which calls the module method and rejects a null result.
 */
package com.callevik.platform.metrics.domain.di;

import com.callevik.android.analytics.Develytics;
import com.callevik.platform.metrics.domain.usecase.startup.TrackStartupFeatureResolution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetricsModule_ProvideStartupFeatureResolutionDevelyticsFactory implements Factory<TrackStartupFeatureResolution> {
  private final MetricsModule module;

  private final Provider<Develytics> develyticsProvider;

  public MetricsModule_ProvideStartupFeatureResolutionDevelyticsFactory(MetricsModule module,
      Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public TrackStartupFeatureResolution get() {
    // The Develytics is fetched on every call rather than when the factory is built, so nothing is
    // resolved until an instance is requested.
    return provideStartupFeatureResolutionDevelytics(module, develyticsProvider.get());
  }

  public static MetricsModule_ProvideStartupFeatureResolutionDevelyticsFactory create(
      MetricsModule module, Provider<Develytics> develyticsProvider) {
    return new MetricsModule_ProvideStartupFeatureResolutionDevelyticsFactory(module, develyticsProvider);
  }

  public static TrackStartupFeatureResolution provideStartupFeatureResolutionDevelytics(MetricsModule instance,
      Develytics develytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideStartupFeatureResolutionDevelytics(develytics));
  }
}
