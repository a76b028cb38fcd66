/*
 * Creates the EngagementApi Retrofit service from the engagement-specific Retrofit instance, once
 * per component.
 */
package com.callevik.platform.engagement.data.di

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.platform.engagement.data.network.EngagementApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@ExcludeFromJacocoGeneratedReport
@Module
internal class EngagementApiModule {

    @Provides
    @Singleton
    fun provideEngagementApi(
        @EventEngagement retrofit: Retrofit
    ): EngagementApi {
        return retrofit.create(EngagementApi::class.java)
    }
}
