/*
 * Combines the queue manager, cache datasource and mapper into one EngagementRepositoryImpl,
 * exposed as the UI-layer EngagementRepository.
 */
package com.callevik.platform.engagement.data.di

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.platform.engagement.data.cache.EngagementCacheDatasource
import com.callevik.platform.engagement.data.mappers.EngagementMapper
import com.callevik.platform.engagement.data.repository.EngagementQueueManager
import com.callevik.platform.engagement.data.repository.EngagementRepositoryImpl
import com.callevik.platform.engagement.ui.repository.EngagementRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@ExcludeFromJacocoGeneratedReport
@Module
internal class EngagementRepositoryModule {

    @Provides
    @Singleton
    fun provideEngagementRepository(
        engagementQueueManager: EngagementQueueManager,
        engagementCacheDatasource: EngagementCacheDatasource,
        searchEngagementMapper: EngagementMapper,
    ): EngagementRepository {
        // The mapper injected as searchEngagementMapper becomes engagementMapper. The singleton
        // scope means every consumer shares the same repository, which uses the same queue and
        // cache instances.
        return EngagementRepositoryImpl(
            engagementQueueManager = engagementQueueManager,
            engagementCacheDatasource = engagementCacheDatasource,
            engagementMapper = searchEngagementMapper
        )
    }

}
