/*
 * Obtains a DestinationEventApi by calling providesDestinationApi on a stored ApiModule. The
 * Retrofit it needs comes from a provider that is asked on every get. The module instance is fixed
 * at construction, while the Retrofit value can change from call to call.
 */
package com.callevik.android.features.eventdetail.data.di;

import com.callevik.android.features.eventdetail.data.api.DestinationEventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesDestinationApiFactory implements Factory<DestinationEventApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesDestinationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DestinationEventApi get() {
    return providesDestinationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesDestinationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesDestinationApiFactory(module, retrofitProvider);
  }

  public static DestinationEventApi providesDestinationApi(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so code that receives
    // this API never gets a null reference.
    return Preconditions.checkNotNullFromProvides(instance.providesDestinationApi(retrofit));
  }
}
