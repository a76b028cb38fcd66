/*
 * Supplies the merchant graph's Moshi by feeding a Moshi from moshiProvider into
 * MerchantJsonDeserializationModule.provideMoshi. The module's return value becomes the binding.
 * The static helper throws NullPointerException if that value is null.
 */
package com.callevik.organizer.merchant.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantJsonDeserializationModule_ProvideMoshiFactory implements Factory<Moshi> {
    private final MerchantJsonDeserializationModule module;

    /**
     * Source of the input Moshi; it is a separate binding from the Moshi this factory returns.
     */
    private final Provider<Moshi> moshiProvider;

    public MerchantJsonDeserializationModule_ProvideMoshiFactory(
        MerchantJsonDeserializationModule module, Provider<Moshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Moshi get() {
        // The input Moshi is fetched on every call before the module method runs.
        return provideMoshi(module, moshiProvider.get());
    }

    public static MerchantJsonDeserializationModule_ProvideMoshiFactory create(
        MerchantJsonDeserializationModule module, Provider<Moshi> moshiProvider) {
        return new MerchantJsonDeserializationModule_ProvideMoshiFactory(module, moshiProvider);
    }

    /**
     * Static form for callers that already have an input Moshi and do not need a provider.
     */
    public static Moshi provideMoshi(MerchantJsonDeserializationModule instance, Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(instance.provideMoshi(moshi));
    }
}
