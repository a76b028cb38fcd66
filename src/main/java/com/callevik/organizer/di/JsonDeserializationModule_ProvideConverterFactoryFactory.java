/*
 * Supplies a Retrofit Converter.Factory by handing a Moshi instance to
 * JsonDeserializationModule.provideConverterFactory. get() pulls Moshi from its provider and
 * routes it through the static helper. The helper throws NullPointerException when the module
 * returns null, so Retrofit setup downstream always receives a non-null converter factory.
 */
package com.callevik.organizer.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class JsonDeserializationModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
    /**
     * The module that turns Moshi into a converter factory; held for the lifetime of the factory.
     */
    private final JsonDeserializationModule module;

    private final Provider<Moshi> moshiProvider;

    public JsonDeserializationModule_ProvideConverterFactoryFactory(JsonDeserializationModule module,
        Provider<Moshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Converter.Factory get() {
        // Moshi is resolved at call time, and the module method then runs again on each call.
        return provideConverterFactory(module, moshiProvider.get());
    }

    public static JsonDeserializationModule_ProvideConverterFactoryFactory create(
        JsonDeserializationModule module, Provider<Moshi> moshiProvider) {
        return new JsonDeserializationModule_ProvideConverterFactoryFactory(module, moshiProvider);
    }

    /**
     * Static entry point that works without a factory or a provider once a Moshi object is at
     * hand.
     */
    public static Converter.Factory provideConverterFactory(JsonDeserializationModule instance,
        Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(moshi));
    }
}
