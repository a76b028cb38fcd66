package com.callevik.organizer.sell.data.di;

import com.callevik.organizer.sell.data.api.EventServiceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides EventServiceApi from ApiModule.provideEventServiceApi(), with each argument read from its provider on get().
 */
public final class ApiModule_ProvideEventServiceApiFactory implements Factory<EventServiceApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEventServiceApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventServiceApi get() {
    return provideEventServiceApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEventServiceApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEventServiceApiFactory(module, retrofitProvider);
  }

  public static EventServiceApi provideEventServiceApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventServiceApi(retrofit));
  }
}
