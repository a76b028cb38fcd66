/*
 * Dagger module binding the event tickets repository interface to its implementation, which wraps
 * the EventTicketsDataSource the graph supplies.
 */
package com.callevik.attendee.features.tickets.di

import com.obvilio.tickets.detail.model.eventtickets.EventTicketsRepository
import com.callevik.attendee.features.tickets.datasources.EventTicketsDataSource
import com.callevik.attendee.features.tickets.repository.EventTicketsRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
class EventTicketsRepoModule {
    /**
     * Unscoped, so each injection receives a new instance.
     */
    @Provides
    fun providesEventTicketsRepo(
        dataSource: EventTicketsDataSource
    ): EventTicketsRepository {
        return EventTicketsRepositoryImpl(dataSource)
    }
}
