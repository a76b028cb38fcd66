/*
 * Builds TokenProvider instances by combining five dependencies pulled from injected providers
 * with two values supplied at call time: the SDK version string and the reader type. A caller
 * first obtains a factory through create, which only stores the providers. Each later get call
 * resolves every provider and passes the results, together with the runtime arguments, to
 * newInstance, which calls the TokenProvider constructor. Nothing is cached, so each get yields a
 * new TokenProvider.
 */
package com.callevik.android.integrations.stripe.usecase;

import com.callevik.android.integrations.stripe.analytics.ConnectionTokenAnalytics;
import com.callevik.android.integrations.stripe.data.cache.StripeCache;
import com.callevik.android.integrations.stripe.data.model.StripeReaderType;
import com.callevik.android.integrations.stripe.data.repository.StripeApiRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenProvider_Factory {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<StripeApiRepository> stripeApiRepositoryProvider;

  private final Provider<ConnectionTokenAnalytics> analyticsProvider;

  private final Provider<StripeCache> stripeCacheProvider;

  public TokenProvider_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StripeApiRepository> stripeApiRepositoryProvider,
      Provider<ConnectionTokenAnalytics> analyticsProvider,
      Provider<StripeCache> stripeCacheProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stripeApiRepositoryProvider = stripeApiRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.stripeCacheProvider = stripeCacheProvider;
  }

  // Each call resolves all five providers afresh. Whether those dependencies are shared between
  // calls depends on how their bindings are scoped, not on this class.
  public TokenProvider get(String sdkVersion, StripeReaderType readerType) {
    return newInstance(coroutineScopeProvider.get(), dispatcherProvider.get(), stripeApiRepositoryProvider.get(), analyticsProvider.get(), sdkVersion, readerType, stripeCacheProvider.get());
  }

  public static TokenProvider_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StripeApiRepository> stripeApiRepositoryProvider,
      Provider<ConnectionTokenAnalytics> analyticsProvider,
      Provider<StripeCache> stripeCacheProvider) {
    return new TokenProvider_Factory(coroutineScopeProvider, dispatcherProvider, stripeApiRepositoryProvider, analyticsProvider, stripeCacheProvider);
  }

  // The positional order, with sdkVersion and readerType between analytics and stripeCache,
  // mirrors the TokenProvider constructor call below. The two must therefore change together.
  public static TokenProvider newInstance(CoroutineScope coroutineScope,
      CoroutineDispatcher dispatcher, StripeApiRepository stripeApiRepository,
      ConnectionTokenAnalytics analytics, String sdkVersion, StripeReaderType readerType,
      StripeCache stripeCache) {
    return new TokenProvider(coroutineScope, dispatcher, stripeApiRepository, analytics, sdkVersion, readerType, stripeCache);
  }
}
