/*
 * Obtains an EventApi from a stored ApiModule. On each get it asks the Retrofit provider for a
 * value and passes it to the module's providesEventAPI. The result goes through a non-null check
 * before it is returned.
 */
package com.callevik.android.features.eventdetail.data.di;

import com.callevik.android.features.eventdetail.data.api.EventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesEventAPIFactory implements Factory<EventApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesEventAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApi get() {
    // The module is called again on every get, so separate calls return whatever the module
    // creates each time.
    return providesEventAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesEventAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesEventAPIFactory(module, retrofitProvider);
  }

  public static EventApi providesEventAPI(ApiModule instance, Retrofit retrofit) {
    // A null result from the module fails here instead of reaching the data source that uses
    // EventApi.
    return Preconditions.checkNotNullFromProvides(instance.providesEventAPI(retrofit));
  }
}
