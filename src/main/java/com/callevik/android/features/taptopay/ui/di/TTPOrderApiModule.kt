/*
 * Exposes one `TTPOrderApi` per component, created from the TTPOrder `Retrofit` and its converter
 * setup.
 */
package com.callevik.android.features.taptopay.ui.di

import com.callevik.android.features.taptopay.ui.data.api.TTPOrderApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * TTP DI Module
 *
 */
@Module
internal class TTPOrderApiModule {
    @Provides
    @Singleton
    fun providesTTPOrderAPI(
        @TTPOrder retrofit: Retrofit
    ): TTPOrderApi =
        retrofit.create(
            TTPOrderApi::class.java
        )
}
