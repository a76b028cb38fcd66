/*
 * Wires the feature's network data sources and repositories. Each data source is built from its
 * API service. Each repository interface is bound to the matching data source object, so code
 * asking for a repository receives the data source itself. These providers carry no scope, so
 * every injection builds a new data source rather than reusing one.
 */
package com.callevik.android.features.eventdetail.data.di

import com.callevik.android.features.eventdetail.data.api.BffApi
import com.callevik.android.features.eventdetail.data.api.DestinationEventApi
import com.callevik.android.features.eventdetail.data.api.EventApi
import com.callevik.android.features.eventdetail.data.api.datasource.BffNetworkDataSource
import com.callevik.android.features.eventdetail.data.api.datasource.DestinationEventNetworkDataSource
import com.callevik.android.features.eventdetail.data.api.datasource.LineupNetworkDataSource
import com.callevik.android.features.eventdetail.data.api.datasource.StructuredContentNetworkDataSource
import com.callevik.android.features.eventdetail.domain.repository.BffRepository
import com.callevik.android.features.eventdetail.domain.repository.DestinationEventRepository
import com.callevik.android.features.eventdetail.domain.repository.LineupRepository
import com.callevik.android.features.eventdetail.domain.repository.StructuredContentRepository
import dagger.Module
import dagger.Provides

@Module
class EventDetailModule {
    /**
     * Return types are inferred from the constructors, so Dagger binds the concrete data source
     * classes, and the repository providers below take those bindings as their input.
     */
    @Provides
    fun provideDestinationEventDataSource(
        api: DestinationEventApi
    ) = DestinationEventNetworkDataSource(api)

    @Provides
    fun providesStructuredContentDataSource(
        api: EventApi
    ) = StructuredContentNetworkDataSource(api)

    @Provides
    fun providesBffDataSource(
        api: BffApi
    ) = BffNetworkDataSource(api)

    /**
     * Returning the parameter under a declared interface type is what creates the interface
     * binding. It compiles only because the data source implements that repository interface, and
     * the same pattern holds for the three providers that follow.
     */
    @Provides
    fun provideStructuredContentRepository(
        dataSource: StructuredContentNetworkDataSource
    ): StructuredContentRepository = dataSource

    @Provides
    fun provideEventRepository(
        dataSource: DestinationEventNetworkDataSource
    ): DestinationEventRepository = dataSource

    @Provides
    fun provideBffRepository(
        dataSource: BffNetworkDataSource
    ): BffRepository = dataSource

    @Provides
    fun provideLineupRepository(
        dataSource: LineupNetworkDataSource
    ): LineupRepository = dataSource
}
