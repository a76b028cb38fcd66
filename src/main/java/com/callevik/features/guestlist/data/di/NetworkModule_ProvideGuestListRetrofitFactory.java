/*
 * Produces the Retrofit used for the guest list by passing an incoming Retrofit and the GetHost
 * use case to NetworkModule.provideGuestListRetrofit. Input and output share the Retrofit type.
 * The held provider must therefore resolve to a different Retrofit binding than the one this
 * factory supplies, or get() would keep calling itself.
 */
package com.callevik.features.guestlist.data.di;

import com.callevik.android.configuration.environment.usecase.GetHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGuestListRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<GetHost> getHostProvider;

  public NetworkModule_ProvideGuestListRetrofitFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<GetHost> getHostProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.getHostProvider = getHostProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() fetches Retrofit, then GetHost, and asks the module again.
    return provideGuestListRetrofit(module, retrofitProvider.get(), getHostProvider.get());
  }

  public static NetworkModule_ProvideGuestListRetrofitFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<GetHost> getHostProvider) {
    return new NetworkModule_ProvideGuestListRetrofitFactory(module, retrofitProvider, getHostProvider);
  }

  public static Retrofit provideGuestListRetrofit(NetworkModule instance, Retrofit retrofit,
      GetHost getHost) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGuestListRetrofit(retrofit, getHost));
  }
}
