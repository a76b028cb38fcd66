/*
 * Builds AbandonCartDataStore objects for injection from three providers: the Android Context, a
 * Gson instance and Develytics. The get method resolves all three and hands them to the store's
 * constructor in a fixed order.
 */
package com.callevik.features.cart.data;

import android.content.Context;

import com.callevik.android.analytics.Develytics;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbandonCartDataStore_Factory implements Factory<AbandonCartDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Develytics> develyticsProvider;

  public AbandonCartDataStore_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Develytics> develyticsProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public AbandonCartDataStore get() {
    // The three providers are queried left to right on every call, so each call produces a new
    // store with freshly resolved dependencies.
    return newInstance(contextProvider.get(), gsonProvider.get(), develyticsProvider.get());
  }

  public static AbandonCartDataStore_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Develytics> develyticsProvider) {
    return new AbandonCartDataStore_Factory(contextProvider, gsonProvider, develyticsProvider);
  }

  /**
   * Argument order must match the AbandonCartDataStore constructor: context, gson, develytics.
   */
  public static AbandonCartDataStore newInstance(Context context, Gson gson,
      Develytics develytics) {
    return new AbandonCartDataStore(context, gson, develytics);
  }
}
