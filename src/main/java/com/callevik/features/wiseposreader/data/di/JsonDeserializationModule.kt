package com.callevik.features.wiseposreader.data.di

import com.callevik.android.integrations.stripe.annotations.StripeTerminal
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * This module is used to configure the ConvertorFactory instance
 * to use with the wisepos card reader Retrofit instance.
 *
 * Moshi with KotlinJsonAdapterFactory is used to deserialize Kotlin data classes properly.
 */
@Module
class JsonDeserializationModule {

    /**
     * This takes the StripeTerminal Moshi and not the Wisepos one built below. Whether
     * KotlinJsonAdapterFactory is in effect depends on that binding.
     */
    @Wisepos
    @Provides
    fun provideConverterFactory(@StripeTerminal moshi: Moshi): Converter.Factory {
        return MoshiConverterFactory.create(moshi)
    }

    @Wisepos
    @Provides
    fun provideMoshi(moshi: Moshi): Moshi {
        // newBuilder keeps the base Moshi's adapters and appends the reflective Kotlin factory.
        // That factory is consulted only after the existing adapters.
        return moshi.newBuilder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
