package com.callevik.organizer.merchant.di

import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {
    /**
     * This provides a retrofit instance specifically for the merchant flow - it copies
     * over all but the moshi converter factory from the retrofit instance that comes
     * from the networking module. It is then rebuilt using the converter factory that
     * we access from the [MerchantJsonDeserializationModule]
     */
    @Merchant
    @Provides
    fun provideRetrofit(
        retrofit: Retrofit,
        @Merchant converterFactory: Converter.Factory
    ): Retrofit {
        // Starts from the shared instance so its base URL, client and call adapters carry over;
        // only converters are swapped.
        val builder = retrofit.newBuilder()
        val factoriesPlusMoshi = retrofit
            .converterFactories()
            .filterIsInstance<MoshiConverterFactory>()
        // Every Moshi converter is dropped so the merchant one below is the only Moshi converter,
        // not one that an earlier factory would shadow.
        builder.converterFactories().removeAll(factoriesPlusMoshi)
        return builder
            .addConverterFactory(converterFactory)
            .build()
    }
}
