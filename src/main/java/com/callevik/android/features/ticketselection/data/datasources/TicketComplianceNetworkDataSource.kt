/*
 * Fetches an event's ticket selection compliance over the network and reduces it to a domain
 * result. The API call runs inside ApiCallProcessor.awaitResponse, and the Either it returns is
 * mapped branch by branch. A successful body becomes Compliant or NonCompliant, and a failure
 * value is wrapped in TicketSelectionError, so repository callers never see the raw response type.
 */
package com.callevik.android.features.ticketselection.data.datasources

import com.callevik.android.features.ticketselection.data.repositories.TicketComplianceRepository
import com.callevik.android.features.ticketselection.data.services.TicketSelectionApi
import com.callevik.android.features.ticketselection.domain.model.TicketSelectionCompliance
import com.callevik.android.features.ticketselection.domain.model.TicketSelectionError
import com.callevik.android.language.core.Either
import com.callevik.android.network.processor.ApiCallProcessor
import javax.inject.Inject

class TicketComplianceNetworkDataSource @Inject internal constructor(
    private val apiCallProcessor: ApiCallProcessor,
    private val api: TicketSelectionApi
) : TicketComplianceRepository {

    override suspend fun getTicketCompliance(
        eventId: String
    ): Either<TicketSelectionError, TicketSelectionCompliance> {
        // The call is handed to the processor as a lambda rather than made directly, so its
        // outcome arrives as an Either that the branches below split.
        return when (val complianceDTOEither = apiCallProcessor.awaitResponse {
            api.ticketSelectionCompliance(id = eventId)
        }) {
            is Either.Right -> {
                val complianceDTO = complianceDTOEither.value
                Either.Right(
                    when (complianceDTO.compliant) {
                        true -> TicketSelectionCompliance.Compliant
                        else -> TicketSelectionCompliance.NonCompliant
                    }
                )
            }
            is Either.Left -> {
                // The failure value is passed on unchanged inside TicketSelectionError.
                Either.Left(TicketSelectionError(complianceDTOEither.value))
            }
        }
    }
}
