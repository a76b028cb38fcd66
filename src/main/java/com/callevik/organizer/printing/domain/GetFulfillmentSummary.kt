/*
 * Use case that forwards the organization id and event ids unchanged to the injected repository
 * and returns its call as is. Its operator invoke lets callers use an instance like a function.
 */
package com.callevik.organizer.printing.domain

import com.callevik.legacy.models.dashboard.FulfillmentSummary
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import javax.inject.Inject

class GetFulfillmentSummary @Inject constructor(
    private val fulfillmentRepository: FulfillmentRepository,
) {
    suspend operator fun invoke(
        organizationId: String,
        eventIds: List<String>,
    ): SimpleCall<FulfillmentSummary> = fulfillmentRepository.getFulfillmentSummary(
        organizationId,
        eventIds,
    )
}
