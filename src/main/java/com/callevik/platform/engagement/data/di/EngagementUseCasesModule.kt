/*
 * Exposes a Dagger binding that builds LogEngagement from the repository and GetUserId the graph
 * already provides. The module is left out of the Jacoco coverage report.
 */
package com.callevik.platform.engagement.data.di

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.platform.engagement.ui.repository.EngagementRepository
import com.callevik.platform.engagement.ui.usecases.GetUserId
import com.callevik.platform.engagement.ui.usecases.LogEngagement

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@ExcludeFromJacocoGeneratedReport
@Module
class EngagementUseCasesModule {

    /**
     * Singleton scope means every injection point shares one LogEngagement instance.
     */
    @Provides
    @Singleton
    fun provideLogEngagment(
        engagementRepository: EngagementRepository,
        getUserId: GetUserId,
    ): LogEngagement {
        return LogEngagement(
            engagementRepository = engagementRepository,
            getUserId = getUserId,
        )
    }
}
