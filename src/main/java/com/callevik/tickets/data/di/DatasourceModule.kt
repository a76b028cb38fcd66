/*
 * Provides singleton orders data sources: a local one built over the DAO and a network one built
 * over the orders API. The local data source is also returned as PersistableOrdersRepository.
 * Because these are singletons, both types resolve to the same object, and state held there is
 * shared by both.
 */
package com.callevik.tickets.data.di

import com.callevik.attendee.features.tickets.datasources.OrdersNetworkDataSource
import com.callevik.attendee.features.tickets.local.datasources.OrdersDao
import com.callevik.attendee.features.tickets.local.datasources.OrdersLocalDataSource
import com.callevik.features.attendee.tickets.domain.repository.PersistableOrdersRepository
import com.callevik.tickets.data.list.api.OrdersApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatasourceModule {

    @Singleton
    @Provides
    internal fun provideLocalDatasource(
        dao: OrdersDao
    ): OrdersLocalDataSource = OrdersLocalDataSource(dao)

    @Singleton
    @Provides
    internal fun providePersistableDataSource(
        dataSource: OrdersLocalDataSource
    ): PersistableOrdersRepository = dataSource

    @Singleton
    @Provides
    internal fun provideNetworkDataSource(
        api: OrdersApi
    ): OrdersNetworkDataSource = OrdersNetworkDataSource(api)
}
