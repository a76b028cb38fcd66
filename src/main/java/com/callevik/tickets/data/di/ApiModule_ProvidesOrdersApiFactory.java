/*
 * Exposes OrdersApi to the graph by resolving a Retrofit and passing it to the module's
 * providesOrdersApi. The returned value is null-checked before it is handed out.
 */
package com.callevik.tickets.data.di;

import com.callevik.tickets.data.list.api.OrdersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesOrdersApiFactory implements Factory<OrdersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesOrdersApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApi get() {
    // The Retrofit provider is asked on each call, so every get produces a new OrdersApi from the
    // module.
    return providesOrdersApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesOrdersApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesOrdersApiFactory(module, retrofitProvider);
  }

  public static OrdersApi providesOrdersApi(ApiModule instance, Retrofit retrofit) {
    // A null return from the module triggers a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesOrdersApi(retrofit));
  }
}
