package com.callevik.organizer.printing.data

import com.callevik.legacy.models.dashboard.FulfillmentSummary
import com.callevik.legacy.network.printing.FulfillmentService
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.organizer.printing.data.api.FulfillmentDataSource
import com.callevik.organizer.printing.domain.FulfillmentRepository
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled

/**
 * The flag is read on every call, so toggling it switches the backend for the next request.
 */
internal class FulfillmentRepositoryImpl(
    private val dataSource: FulfillmentDataSource,
    private val service: FulfillmentService,
    private val isEnableMobileBffPhase2Enabled: IsEnableMobileBffPhase2Enabled,
) : FulfillmentRepository {

    override suspend fun getFulfillmentSummary(
        organizationId: String,
        eventIds: List<String>,
    ): SimpleCall<FulfillmentSummary> {
        // Uses the legacy service unless the BFF phase 2 flag is enabled
        if (!isEnableMobileBffPhase2Enabled()) {
            return service.getFulfillmentSummary(organizationId, eventIds)
        }
        return dataSource.getFulfillmentSummary(organizationId, eventIds)
    }
}
