/*
 * Binds the ticket-class service repository and data-source interfaces to their implementations
 * for Dagger injection.
 */
package com.callevik.organizer.sell.data.di

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.organizer.sell.data.api.datasource.TicketClassServiceDataSource
import com.callevik.organizer.sell.data.api.datasource.TicketClassServiceDataSourceImpl
import com.callevik.organizer.sell.data.repository.TicketClassServiceRepositoryImpl
import com.callevik.organizer.sell.domain.repository.TicketClassServiceRepository
import dagger.Binds
import dagger.Module

@ExcludeFromJacocoGeneratedReport
@Module
internal interface TicketClassServiceModule {
    /**
     * These bindings declare no scope, so each injection follows whatever scope the Impl class
     * itself declares.
     */
    @Binds
    fun bindTicketClassServiceRepository(ticketClassServiceRepositoryImpl: TicketClassServiceRepositoryImpl): TicketClassServiceRepository

    /**
     * Because the module is internal, only components in the same Kotlin module can include it.
     */
    @Binds
    fun bindTicketClassServiceDataSource(ticketClassServiceDataSourceImpl: TicketClassServiceDataSourceImpl): TicketClassServiceDataSource
}
