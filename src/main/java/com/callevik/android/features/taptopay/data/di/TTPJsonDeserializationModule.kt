/*
 * Supplies TTPOrder-qualified JSON parts: a Retrofit converter factory built from the
 * StripeTerminal Moshi, and a Moshi copied from the unqualified one with Kotlin reflection
 * adapters added.
 */
package com.callevik.android.features.taptopay.data.di

import com.callevik.android.integrations.stripe.annotations.StripeTerminal
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A Dagger module that provides the TTP dependencies for JSON decoding.
 */
@Module
class TTPJsonDeserializationModule {

    @TTPOrder
    @Provides
    fun provideConverterFactory(
        @StripeTerminal moshi: Moshi
    ): Converter.Factory {
        return MoshiConverterFactory.create(moshi)
    }

    @TTPOrder
    @Provides
    fun provideMoshi(
        moshi: Moshi
    ): Moshi {
        // newBuilder keeps the base Moshi's adapters, and the Kotlin factory is added after them,
        // so earlier adapters take precedence for the types they cover.
        return moshi.newBuilder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
