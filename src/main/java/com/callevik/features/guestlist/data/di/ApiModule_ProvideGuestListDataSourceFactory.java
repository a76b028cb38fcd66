/*
 * Wraps a GuestListServiceApi in a GuestListDataSource through ApiModule. get() resolves the API,
 * the type that ApiModule_ProvideGuestListApiFactory produces from Retrofit. It passes the API to
 * provideGuestListDataSource and returns the result after a non-null check, so the chain runs
 * Retrofit, then API, then data source.
 */
package com.callevik.features.guestlist.data.di;

import com.callevik.features.guestlist.data.api.GuestListServiceApi;
import com.callevik.features.guestlist.data.api.datasource.GuestListDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGuestListDataSourceFactory implements Factory<GuestListDataSource> {
  private final ApiModule module;

  /**
   * Resolved anew on each get(), so each request for a data source also requests an API from its
   * binding.
   */
  private final Provider<GuestListServiceApi> apiProvider;

  public ApiModule_ProvideGuestListDataSourceFactory(ApiModule module,
      Provider<GuestListServiceApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GuestListDataSource get() {
    return provideGuestListDataSource(module, apiProvider.get());
  }

  public static ApiModule_ProvideGuestListDataSourceFactory create(ApiModule module,
      Provider<GuestListServiceApi> apiProvider) {
    return new ApiModule_ProvideGuestListDataSourceFactory(module, apiProvider);
  }

  public static GuestListDataSource provideGuestListDataSource(ApiModule instance,
      GuestListServiceApi api) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGuestListDataSource(api));
  }
}
