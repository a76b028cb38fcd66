/*
 * Supplies a Retrofit Converter.Factory for the merchant graph by passing a Moshi to
 * MerchantJsonDeserializationModule.provideConverterFactory. get() pulls Moshi from its provider
 * and routes it through the static helper. The helper throws NullPointerException when the module
 * returns null, so the merchant Retrofit setup always gets a converter factory.
 */
package com.callevik.organizer.merchant.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class MerchantJsonDeserializationModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
    private final MerchantJsonDeserializationModule module;

    /**
     * Source of the Moshi the converter factory is built from.
     */
    private final Provider<Moshi> moshiProvider;

    public MerchantJsonDeserializationModule_ProvideConverterFactoryFactory(
        MerchantJsonDeserializationModule module, Provider<Moshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Converter.Factory get() {
        // Moshi is resolved at call time, and the module method runs again on every get().
        return provideConverterFactory(module, moshiProvider.get());
    }

    public static MerchantJsonDeserializationModule_ProvideConverterFactoryFactory create(
        MerchantJsonDeserializationModule module, Provider<Moshi> moshiProvider) {
        return new MerchantJsonDeserializationModule_ProvideConverterFactoryFactory(module, moshiProvider);
    }

    /**
     * Static entry point that needs only the module and a Moshi, with no provider.
     */
    public static Converter.Factory provideConverterFactory(
        MerchantJsonDeserializationModule instance, Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(moshi));
    }
}
