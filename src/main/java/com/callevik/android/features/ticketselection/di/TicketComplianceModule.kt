/*
 * Binds the compliance repository interface for the ticket-selection feature by wrapping the
 * network data source; without a scope annotation, Dagger builds a new wrapper for each injection.
 */
package com.callevik.android.features.ticketselection.di

import com.callevik.android.features.ticketselection.data.datasources.TicketComplianceNetworkDataSource
import com.callevik.android.features.ticketselection.data.repositories.TicketComplianceRepository
import com.callevik.android.features.ticketselection.data.repositories.TicketComplianceRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
internal class TicketComplianceModule {
    @Provides
    fun provideRepository(dataSource: TicketComplianceNetworkDataSource): TicketComplianceRepository =
        TicketComplianceRepositoryImpl(dataSource)
}
