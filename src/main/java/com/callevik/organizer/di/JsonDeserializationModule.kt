/*
 * Builds an ApiV3-qualified Moshi by extending the injected base instance with reflective Kotlin
 * adapters, then wraps that Moshi as the ApiV3 Retrofit converter factory.
 */
package com.callevik.organizer.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class JsonDeserializationModule {

    @Provides
    @ApiV3
    fun provideConverterFactory(@ApiV3 moshi: Moshi): Converter.Factory {
        return MoshiConverterFactory.create(moshi)
    }

    @Provides
    @ApiV3
    fun provideMoshi(moshi: Moshi): Moshi {
        // newBuilder works on a copy, so the injected base Moshi stays without the Kotlin
        // reflection adapter.
        return moshi.newBuilder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
