package com.callevik.platform.agesignals.data.di

import com.callevik.platform.agesignals.data.AgeSignalsClient
import com.callevik.platform.agesignals.data.AgeSignalsClientImpl
import com.callevik.platform.agesignals.data.AgeSignalsRepositoryImpl
import com.callevik.platform.agesignals.domain.AgeSignalsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module for age signals dependency injection.
 *
 * This module provides the data layer components for age verification:
 * - [AgeSignalsClient]: Client for age signals requests
 * - [AgeSignalsRepository]: Repository for age signals data operations
 */
@Module
internal abstract class AgeSignalsModule {

    /**
     * Binding the interface as a singleton lets the repository and any other consumer share one
     * client instance for the whole component.
     */
    @Binds
    @Singleton
    abstract fun bindAgeSignalsClient(client: AgeSignalsClientImpl): AgeSignalsClient

    /**
     * The repository is built by hand in a companion provider because it takes the client directly
     * rather than through an injected constructor.
     */
    companion object {
        @Provides
        @Singleton
        fun provideAgeSignalsRepository(
            client: AgeSignalsClient,
        ): AgeSignalsRepository = AgeSignalsRepositoryImpl(client)
    }
}
