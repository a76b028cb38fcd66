/*
 * Supplies a Retrofit binding by passing a Retrofit and a Converter.Factory to
 * NetworkModule.provideRetrofit. get() resolves both providers and hands them to the static
 * helper, which returns the module's result. That result is checked for null and a
 * NullPointerException is thrown instead of returning null.
 */
package com.callevik.organizer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    /**
     * Source of the Retrofit passed into the module method; it is distinct from the Retrofit this
     * factory produces.
     */
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Supplies the converter factory, usually the one bound by a JSON module, that the module
     * method receives alongside the input Retrofit.
     */
    private final Provider<Converter.Factory> converterFactoryProvider;

    public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
        Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right, so the Retrofit provider is asked before the
        // converter factory provider on each call.
        return provideRetrofit(module, retrofitProvider.get(), converterFactoryProvider.get());
    }

    public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
        Provider<Retrofit> retrofitProvider,
        Provider<Converter.Factory> converterFactoryProvider) {
        return new NetworkModule_ProvideRetrofitFactory(module, retrofitProvider, converterFactoryProvider);
    }

    /**
     * Static form for callers that already hold both inputs.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, Retrofit retrofit,
        Converter.Factory converterFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(retrofit, converterFactory));
    }
}
