/*
 * Supplies StripeCache by handing a CoroutineScope and a StripeDataStore to
 * StripeDataStoreModule.providesStripeCache. Both arguments are resolved at every get() call,
 * scope first and store second, and the factory holds nothing but the module and the two
 * providers.
 */
package com.callevik.android.integrations.stripe.di;

import com.callevik.android.integrations.stripe.data.cache.StripeCache;
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StripeDataStoreModule_ProvidesStripeCacheFactory implements Factory<StripeCache> {
  private final StripeDataStoreModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<StripeDataStore> stripeDataStoreProvider;

  public StripeDataStoreModule_ProvidesStripeCacheFactory(StripeDataStoreModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StripeDataStore> stripeDataStoreProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.stripeDataStoreProvider = stripeDataStoreProvider;
  }

  @Override
  public StripeCache get() {
    return providesStripeCache(module, coroutineScopeProvider.get(), stripeDataStoreProvider.get());
  }

  public static StripeDataStoreModule_ProvidesStripeCacheFactory create(
      StripeDataStoreModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StripeDataStore> stripeDataStoreProvider) {
    return new StripeDataStoreModule_ProvidesStripeCacheFactory(module, coroutineScopeProvider, stripeDataStoreProvider);
  }

  public static StripeCache providesStripeCache(StripeDataStoreModule instance,
      CoroutineScope coroutineScope, StripeDataStore stripeDataStore) {
    // Because the static form takes already-resolved values, a caller can build the cache from a
    // scope and store it holds without going through providers; a null result still throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStripeCache(coroutineScope, stripeDataStore));
  }
}
