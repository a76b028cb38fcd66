/*
 * Dagger module that builds the server side of the integrity flow. It provides a Retrofit-created
 * IntegrityApi and a network data source that wraps the API with the call processor and the IO
 * dispatcher. It also provides the repository that joins that data source with the Play Integrity
 * wrapper and the logger. The API and the repository are singletons.
 */
package com.callevik.android.integrity.di

import com.callevik.android.di.IoDispatcher
import com.callevik.android.integrity.data.datasource.IntegrityNetworkDataSource
import com.callevik.android.integrity.data.datasource.api.IntegrityApi
import com.callevik.android.integrity.data.play.PlayIntegrityWrapper
import com.callevik.android.integrity.data.repository.IntegrityRepositoryImpl
import com.callevik.android.integrity.domain.repository.IntegrityRepository
import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.platform.logger.Logger

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import retrofit2.Retrofit

@Module
internal class IntegrityDataModule {

    @Provides
    @Singleton
    fun providesIntegrityApi(retrofit: Retrofit): IntegrityApi {
        // Retrofit builds the implementation at runtime from the interface's annotations.
        return retrofit.create(IntegrityApi::class.java)
    }

    @Provides
    @Singleton
    fun providesIntegrityRepositoryImpl(
        playIntegrityWrapper: PlayIntegrityWrapper,
        integrityNetworkDataSource: IntegrityNetworkDataSource,
        logger: Logger,
    ): IntegrityRepository {
        return IntegrityRepositoryImpl(
            playIntegrityWrapper = playIntegrityWrapper,
            dataSource = integrityNetworkDataSource,
            logger = logger,
        )
    }

    /**
     * This binding has no scope, so each request creates a new data source; the singleton
     * repository keeps the one it was built with.
     */
    @Provides
    fun providesIntegrityNetworkDataSource(
        api: IntegrityApi,
        apiCallProcessor: ApiCallProcessor,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    ): IntegrityNetworkDataSource {
        return IntegrityNetworkDataSource(
            api = api,
            apiCallProcessor = apiCallProcessor,
            coroutineDispatcher = coroutineDispatcher,
        )
    }
}
