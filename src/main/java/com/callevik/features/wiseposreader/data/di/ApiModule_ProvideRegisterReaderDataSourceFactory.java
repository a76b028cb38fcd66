/*
 * Builds the CardReaderRepository for Dagger from a CardReaderApi and a StripeCache by calling
 * ApiModule.provideRegisterReaderDataSource. The factory holds the module and both providers.
 * get() resolves both providers at call time and passes the results to the static helper, which
 * rejects a null return from the module.
 */
package com.callevik.features.wiseposreader.data.di;

import com.callevik.android.integrations.stripe.data.cache.StripeCache;
import com.callevik.features.wiseposreader.data.api.CardReaderApi;
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiModule_ProvideRegisterReaderDataSourceFactory implements Factory<CardReaderRepository> {
  private final ApiModule module;

  private final Provider<CardReaderApi> apiProvider;

  private final Provider<StripeCache> stripeCacheProvider;

  public ApiModule_ProvideRegisterReaderDataSourceFactory(ApiModule module,
      Provider<CardReaderApi> apiProvider, Provider<StripeCache> stripeCacheProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.stripeCacheProvider = stripeCacheProvider;
  }

  @Override
  public CardReaderRepository get() {
    // The API is requested before the cache, because Java evaluates arguments left to right, and
    // both are fetched again each time get() runs.
    return provideRegisterReaderDataSource(module, apiProvider.get(), stripeCacheProvider.get());
  }

  public static ApiModule_ProvideRegisterReaderDataSourceFactory create(ApiModule module,
      Provider<CardReaderApi> apiProvider, Provider<StripeCache> stripeCacheProvider) {
    return new ApiModule_ProvideRegisterReaderDataSourceFactory(module, apiProvider, stripeCacheProvider);
  }

  public static CardReaderRepository provideRegisterReaderDataSource(ApiModule instance,
      CardReaderApi api, StripeCache stripeCache) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterReaderDataSource(api, stripeCache));
  }
}
