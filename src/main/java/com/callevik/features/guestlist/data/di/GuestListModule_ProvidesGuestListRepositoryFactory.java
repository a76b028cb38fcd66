/*
 * Assembles the GuestListRepository by passing a remote data source, the in-memory cache and a
 * coroutine dispatcher to GuestListModule.providesGuestListRepository. The data source and cache
 * types are the ones produced by ApiModule_ProvideGuestListDataSourceFactory and
 * GuestListModule_ProvidedGuestListInMemoryCacheFactory in this package. Each get() resolves all
 * three providers, asks the module again and requires a non-null result.
 */
package com.callevik.features.guestlist.data.di;

import com.callevik.features.guestlist.data.api.datasource.GuestListDataSource;
import com.callevik.features.guestlist.data.cache.GuestListInMemoryCache;
import com.callevik.features.guestlist.domain.repository.GuestListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GuestListModule_ProvidesGuestListRepositoryFactory implements Factory<GuestListRepository> {
  private final GuestListModule module;

  private final Provider<GuestListDataSource> dataSourceProvider;

  private final Provider<GuestListInMemoryCache> guestListInMemoryCacheProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GuestListModule_ProvidesGuestListRepositoryFactory(GuestListModule module,
      Provider<GuestListDataSource> dataSourceProvider,
      Provider<GuestListInMemoryCache> guestListInMemoryCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.guestListInMemoryCacheProvider = guestListInMemoryCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GuestListRepository get() {
    // Providers run left to right: data source first, then cache, then dispatcher. If one throws,
    // the later ones are not asked and no repository is built.
    return providesGuestListRepository(module, dataSourceProvider.get(), guestListInMemoryCacheProvider.get(), dispatcherProvider.get());
  }

  public static GuestListModule_ProvidesGuestListRepositoryFactory create(GuestListModule module,
      Provider<GuestListDataSource> dataSourceProvider,
      Provider<GuestListInMemoryCache> guestListInMemoryCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GuestListModule_ProvidesGuestListRepositoryFactory(module, dataSourceProvider, guestListInMemoryCacheProvider, dispatcherProvider);
  }

  public static GuestListRepository providesGuestListRepository(GuestListModule instance,
      GuestListDataSource dataSource, GuestListInMemoryCache guestListCache,
      CoroutineDispatcher dispatcher) {
    // A null repository from the module throws NullPointerException, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesGuestListRepository(dataSource, guestListCache, dispatcher));
  }
}
