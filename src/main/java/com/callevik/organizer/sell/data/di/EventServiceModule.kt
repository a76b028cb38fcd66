/*
 * Binds the event-service repository and data-source interfaces to their implementations, so
 * injecting either interface supplies the matching Impl instance.
 */
package com.callevik.organizer.sell.data.di

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.organizer.sell.data.api.datasource.EventServiceDataSource
import com.callevik.organizer.sell.data.api.datasource.EventServiceDataSourceImpl
import com.callevik.organizer.sell.data.repository.EventServiceRepositoryImpl
import com.callevik.organizer.sell.domain.repository.EventServiceRepository
import dagger.Binds
import dagger.Module

@ExcludeFromJacocoGeneratedReport
@Module
internal interface EventServiceModule {
    @Binds
    fun bindEventServiceRepository(eventServiceRepositoryImpl: EventServiceRepositoryImpl): EventServiceRepository

    @Binds
    fun bindEventServiceDataSource(eventServiceDataSourceImpl: EventServiceDataSourceImpl): EventServiceDataSource
}
