/*
 * Wires EngagementNetworkDatasourceImpl as the single EngagementNetworkDatasource. The
 * implementation receives the engagement API and the shared ApiCallProcessor.
 */
package com.callevik.platform.engagement.data.di

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.platform.engagement.data.network.EngagementApi
import com.callevik.platform.engagement.data.network.EngagementNetworkDatasource
import com.callevik.platform.engagement.data.network.EngagementNetworkDatasourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@ExcludeFromJacocoGeneratedReport
@Module
internal class EngagementNetworkDatasourceModule {

    @Provides
    @Singleton
    fun provideEngagementNetworkDatasource(
        engagementApi: EngagementApi,
        apiCallProcessor: ApiCallProcessor,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): EngagementNetworkDatasource {
        return EngagementNetworkDatasourceImpl(
            engagementApi = engagementApi,
            apiCallProcessor = apiCallProcessor,
            coroutineDispatcher = coroutineDispatcher
        )
    }
}
