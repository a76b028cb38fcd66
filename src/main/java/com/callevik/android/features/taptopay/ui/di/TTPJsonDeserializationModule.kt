/*
 * Declares two TTPOrder-qualified providers. `provideMoshi` extends an unqualified `Moshi` with
 * `KotlinJsonAdapterFactory`. The converter factory, however, wraps the `StripeTerminal`-qualified
 * `Moshi`.
 */
package com.callevik.android.features.taptopay.ui.di

import com.callevik.android.integrations.stripe.annotations.StripeTerminal
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Specific deserialization configurations for tap to pay integration
 *
 */
@Module
internal class TTPJsonDeserializationModule {

    @TTPOrder
    @Provides
    fun provideConverterFactory(
        @StripeTerminal moshi: Moshi,
    ): Converter.Factory =
        MoshiConverterFactory.create(moshi)


    /**
     * The base instance is copied with `newBuilder`, so the injected `Moshi` itself is left
     * unchanged.
     */
    @TTPOrder
    @Provides
    fun provideMoshi(moshi: Moshi): Moshi = moshi.newBuilder()
        .add(KotlinJsonAdapterFactory())
        .build()

}
