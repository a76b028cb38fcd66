package com.callevik.organizer.merchant.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * This module is used for setting up Json Deserialization and is configured to use Moshi.
 * It is annotated @Merchant in order to not interfere with other versions of Moshi being used
 * in other modules.
 */
@Module
class MerchantJsonDeserializationModule {

    /**
     * Converter built from the merchant Moshi; the qualifier keeps it from replacing the
     * unqualified converter elsewhere.
     */
    @Merchant
    @Provides
    fun provideConverterFactory(@Merchant moshi: Moshi): Converter.Factory =
        MoshiConverterFactory.create(moshi)

    /**
     * Derives from the shared Moshi, keeping its adapters, and adds reflection-based Kotlin
     * support only for merchant types.
     */
    @Merchant
    @Provides
    fun provideMoshi(moshi: Moshi): Moshi = moshi.newBuilder()
        .add(KotlinJsonAdapterFactory())
        .build()
}
