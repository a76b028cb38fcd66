/*
 * Creates GetLocality use cases from an Android Geocoder, a Develytics instance and a
 * CoroutineDispatcher. get() resolves the three providers and passes them, in that order, to
 * newInstance, which calls the GetLocality constructor. create() and the constructor only store
 * the providers, so no dependency is fetched until get() runs.
 */
package com.callevik.shared.location.domain.usecase;

import android.location.Geocoder;

import com.callevik.android.analytics.Develytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetLocality_Factory implements Factory<GetLocality> {
  private final Provider<Geocoder> geocoderProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetLocality_Factory(Provider<Geocoder> geocoderProvider,
      Provider<Develytics> develyticsProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.geocoderProvider = geocoderProvider;
    this.develyticsProvider = develyticsProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetLocality get() {
    // Each call builds a new GetLocality and re-queries all three providers; nothing is cached in
    // this factory.
    return newInstance(geocoderProvider.get(), develyticsProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetLocality_Factory create(Provider<Geocoder> geocoderProvider,
      Provider<Develytics> develyticsProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetLocality_Factory(geocoderProvider, develyticsProvider, coroutineDispatcherProvider);
  }

  // Static entry point for callers that already hold the three dependencies and need no providers.
  public static GetLocality newInstance(Geocoder geocoder, Develytics develytics,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetLocality(geocoder, develytics, coroutineDispatcher);
  }
}
