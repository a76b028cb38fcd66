package com.callevik.organizer.sell.data.di;

import com.callevik.organizer.sell.data.api.TicketClassServiceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides TicketClassServiceApi from ApiModule.provideTicketClassServiceApi(), with each argument read from its provider on get().
 */
public final class ApiModule_ProvideTicketClassServiceApiFactory implements Factory<TicketClassServiceApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTicketClassServiceApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketClassServiceApi get() {
    return provideTicketClassServiceApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTicketClassServiceApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTicketClassServiceApiFactory(module, retrofitProvider);
  }

  public static TicketClassServiceApi provideTicketClassServiceApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketClassServiceApi(retrofit));
  }
}
