/*
 * Dagger module providing RefundRequestRepository as a RefundRequestRepositoryImpl built over the
 * graph's RefundRequestDataSource.
 */
package com.callevik.attendee.features.tickets.di

import com.obvilio.tickets.detail.model.refundrequest.RefundRequestRepository
import com.callevik.attendee.features.tickets.datasources.RefundRequestDataSource
import com.callevik.attendee.features.tickets.repository.RefundRequestRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
class RefundRequestRepoModule {
    /**
     * Without a scope annotation, Dagger creates a fresh repository for every injection request.
     */
    @Provides
    fun provideRefundRequestRepository(
        dataSource: RefundRequestDataSource
    ): RefundRequestRepository {
        return RefundRequestRepositoryImpl(dataSource)
    }
}
