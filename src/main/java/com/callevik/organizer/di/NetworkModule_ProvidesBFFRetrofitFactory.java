/*
 * Supplies a second Retrofit binding by giving a Retrofit and a GetHost to
 * NetworkModule.providesBFFRetrofit. get() resolves the Retrofit first and then the GetHost use
 * case, and passes both to the module method through the static helper. A null result from the
 * module raises NullPointerException.
 */
package com.callevik.organizer.di;

import com.callevik.android.configuration.environment.usecase.GetHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesBFFRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    /**
     * Source of the Retrofit the module method receives as its input.
     */
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Provides the GetHost use case, which the module method receives together with the input
     * Retrofit.
     */
    private final Provider<GetHost> getHostProvider;

    public NetworkModule_ProvidesBFFRetrofitFactory(NetworkModule module,
        Provider<Retrofit> retrofitProvider, Provider<GetHost> getHostProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.getHostProvider = getHostProvider;
    }

    @Override
    public Retrofit get() {
        // Both inputs are fetched on every call, so a change in what the GetHost provider returns
        // is picked up on the next get().
        return providesBFFRetrofit(module, retrofitProvider.get(), getHostProvider.get());
    }

    public static NetworkModule_ProvidesBFFRetrofitFactory create(NetworkModule module,
        Provider<Retrofit> retrofitProvider, Provider<GetHost> getHostProvider) {
        return new NetworkModule_ProvidesBFFRetrofitFactory(module, retrofitProvider, getHostProvider);
    }

    /**
     * Static form usable without providers once both inputs are in hand.
     */
    public static Retrofit providesBFFRetrofit(NetworkModule instance, Retrofit retrofit,
        GetHost getHost) {
        return Preconditions.checkNotNullFromProvides(instance.providesBFFRetrofit(retrofit, getHost));
    }
}
