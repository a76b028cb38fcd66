/*
 * Dagger module that creates the event API and destination API services once each, from the
 * Retrofit qualified with EventDetail, so both use that Retrofit's feature-specific converter
 * setup.
 */
package com.callevik.android.features.eventdetail.data.di

import com.callevik.android.features.eventdetail.data.api.DestinationEventApi
import com.callevik.android.features.eventdetail.data.api.EventApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ApiModule {
    @Provides
    @Singleton
    fun providesEventAPI(
        @EventDetail retrofit: Retrofit
    ): EventApi = retrofit.create(EventApi::class.java)

    @Provides
    @Singleton
    fun providesDestinationApi(
        @EventDetail retrofit: Retrofit
    ): DestinationEventApi = retrofit.create(DestinationEventApi::class.java)
}
