/*
 * Decides an event's ticket-selector compliance by combining the repository result with the
 * feature-flag check, running both concurrently on the injected IO dispatcher. A repository error
 * passes through unchanged, while a success is replaced by Disabled when the flag is off.
 */
package com.callevik.android.features.ticketselection.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.features.ticketselection.IsTicketSelectionEnabled
import com.callevik.android.features.ticketselection.data.repositories.TicketComplianceRepository
import com.callevik.android.features.ticketselection.domain.model.TicketSelectionCompliance
import com.callevik.android.features.ticketselection.domain.model.TicketSelectionError
import com.callevik.android.language.core.Either
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Checks if a Event is compliant with the new ticket selector
 *
 **/
internal class GetTicketSelectorCompliance @Inject constructor(
    private val repository: TicketComplianceRepository,
    private val isTicketSelectionEnabled: IsTicketSelectionEnabled,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    /**
     * withContext returns only after both async children finish, so the flag check still completes
     * on the error path; an exception from either child cancels the other and propagates.
     */
    suspend fun isEventCompliant(eventId: String): Either<TicketSelectionError, TicketSelectionCompliance> =
        withContext(dispatcher) {
            val isEnabled = async { isTicketSelectionEnabled() }
            val compliance = async { repository.getTicketCompliance(eventId = eventId) }
            when (val result = compliance.await()) {
                is Either.Left -> Either.Left(result.value)
                is Either.Right -> if (isEnabled.await()) {
                    // Example: with the flag on, a repository result of NonCompliant is returned
                    // as NonCompliant; with the flag off, the else branch returns Disabled
                    // instead.
                    Either.Right(result.value)
                } else {
                    // Feature Flag is disabled.
                    Either.Right(TicketSelectionCompliance.Disabled)
                }
            }
        }
}
