/*
 * Binds both orders data sources to OrdersRepository under separate qualifiers. Local resolves to
 * the singleton local source and Remote to the network source, so each injection site picks its
 * source by annotation.
 */
package com.callevik.tickets.data.di

import com.callevik.attendee.features.tickets.datasources.OrdersNetworkDataSource
import com.callevik.attendee.features.tickets.local.datasources.OrdersLocalDataSource
import com.callevik.features.attendee.tickets.domain.di.Local
import com.callevik.features.attendee.tickets.domain.di.Remote
import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    @Singleton
    @Local
    @Provides
    internal fun provideLocalRepository(
        local: OrdersLocalDataSource
    ): OrdersRepository = local

    @Singleton
    @Remote
    @Provides
    internal fun provideNetworkRepository(
        network: OrdersNetworkDataSource
    ): OrdersRepository = network
}
