/*
 * Supplies a Moshi binding by taking a Moshi from moshiProvider and passing it to
 * JsonDeserializationModule.provideMoshi. The module's return value becomes the binding. The
 * static helper throws NullPointerException if that value is null.
 */
package com.callevik.organizer.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JsonDeserializationModule_ProvideMoshiFactory implements Factory<Moshi> {
    private final JsonDeserializationModule module;

    /**
     * Source of the Moshi that is fed into the module method; it is a separate binding from the
     * Moshi this factory returns.
     */
    private final Provider<Moshi> moshiProvider;

    public JsonDeserializationModule_ProvideMoshiFactory(JsonDeserializationModule module,
        Provider<Moshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Moshi get() {
        // The input Moshi is fetched on every call before the module method runs.
        return provideMoshi(module, moshiProvider.get());
    }

    public static JsonDeserializationModule_ProvideMoshiFactory create(
        JsonDeserializationModule module, Provider<Moshi> moshiProvider) {
        return new JsonDeserializationModule_ProvideMoshiFactory(module, moshiProvider);
    }

    /**
     * Static form that skips the provider when the caller already has an input Moshi.
     */
    public static Moshi provideMoshi(JsonDeserializationModule instance, Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(instance.provideMoshi(moshi));
    }
}
