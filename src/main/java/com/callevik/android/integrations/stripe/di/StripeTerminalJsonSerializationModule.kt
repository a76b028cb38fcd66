/*
 * Derives a Stripe-only Moshi from the app's Moshi and wraps it in the MoshiConverterFactory that
 * NetworkModule puts on the Stripe Retrofit.
 */
package com.callevik.android.integrations.stripe.di

import com.callevik.android.integrations.stripe.annotations.StripeTerminal
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class StripeTerminalJsonSerializationModule {

    @StripeTerminal
    @Provides
    fun provideConverterFactory(
        @StripeTerminal moshi: Moshi
    ): Converter.Factory = MoshiConverterFactory.create(moshi)

    @StripeTerminal
    @Provides
    fun provideMoshi(
        moshi: Moshi
    ): Moshi = moshi.newBuilder()
        .add(KotlinJsonAdapterFactory())
        .build()
}
