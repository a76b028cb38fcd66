/*
 * Supplies the merchant graph's Retrofit by passing a Retrofit and a Converter.Factory to this
 * package's NetworkModule.provideRetrofit. get() resolves the Retrofit and then the converter
 * factory, and routes both through the static helper. The helper throws NullPointerException
 * instead of returning null. This is a separate class from the same-named factory in the organizer
 * di package.
 */
package com.callevik.organizer.merchant.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    /**
     * Source of the Retrofit handed to the module method as its input; it is distinct from the
     * Retrofit this factory produces.
     */
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Supplies the converter factory, such as the merchant JSON module's, that the module method
     * receives alongside the input Retrofit.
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
        // Both providers are asked on every call, the Retrofit one first because arguments are
        // evaluated left to right.
        return provideRetrofit(module, retrofitProvider.get(), converterFactoryProvider.get());
    }

    public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
        Provider<Retrofit> retrofitProvider,
        Provider<Converter.Factory> converterFactoryProvider) {
        return new NetworkModule_ProvideRetrofitFactory(module, retrofitProvider, converterFactoryProvider);
    }

    /**
     * Static form for callers that already hold both the Retrofit and the converter factory.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, Retrofit retrofit,
        Converter.Factory converterFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(retrofit, converterFactory));
    }
}
