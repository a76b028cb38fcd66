/*
 * Supplies one shared engagement cache. It starts empty, because the default initialCache is used,
 * so duplicate checks cover only events seen since the cache was created.
 */
package com.callevik.platform.engagement.data.di

import com.callevik.android.analytics.Develytics
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.platform.engagement.data.cache.EngagementCacheDatasource
import com.callevik.platform.engagement.data.cache.EngagementCacheDatasourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@ExcludeFromJacocoGeneratedReport
@Module
class EngagementCacheDatasourceModule {

    @Provides
    @Singleton
    fun provideEngagementCacheDatasource(develytics: Develytics): EngagementCacheDatasource {
        return EngagementCacheDatasourceImpl(
            develytics = develytics
        )
    }
}
