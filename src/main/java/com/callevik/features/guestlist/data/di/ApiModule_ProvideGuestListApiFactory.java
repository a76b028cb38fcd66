/*
 * Turns a Retrofit instance into the GuestListServiceApi used by the guest list data layer. get()
 * resolves Retrofit from its provider, passes it to ApiModule.provideGuestListApi and returns the
 * result only if it is non-null. The Retrofit comes from whatever binding the graph supplies for
 * this provider.
 */
package com.callevik.features.guestlist.data.di;

import com.callevik.features.guestlist.data.api.GuestListServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGuestListApiFactory implements Factory<GuestListServiceApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGuestListApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuestListServiceApi get() {
    return provideGuestListApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGuestListApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGuestListApiFactory(module, retrofitProvider);
  }

  public static GuestListServiceApi provideGuestListApi(ApiModule instance, Retrofit retrofit) {
    // A null API from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGuestListApi(retrofit));
  }
}
