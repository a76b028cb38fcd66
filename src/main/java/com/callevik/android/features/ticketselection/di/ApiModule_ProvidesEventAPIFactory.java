package com.callevik.android.features.ticketselection.di;

import com.callevik.android.features.ticketselection.data.services.TicketSelectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesEventAPIFactory implements Factory<TicketSelectionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesEventAPIFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketSelectionApi get() {
    return providesEventAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesEventAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesEventAPIFactory(module, retrofitProvider);
  }

  public static TicketSelectionApi providesEventAPI(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesEventAPI(retrofit));
  }
}
