/*
 * Creates the feature's Retrofit service once per component from the qualified Retrofit, so its
 * calls are decoded by the converter that NetworkModule installs.
 */
package com.callevik.android.features.aboutthisevent.core.di

import com.callevik.android.features.aboutthisevent.core.data.datasource.api.AboutThisEventApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ApiModule {
    @Provides
    @Singleton
    fun providesAboutThisEventApi(
        @AboutThisEvent retrofit: Retrofit
    ): AboutThisEventApi {
        return retrofit.create(AboutThisEventApi::class.java)
    }
}
