/*
 * Domain contract for loading a fulfillment summary for one organization across a list of events,
 * without naming which back end serves it.
 */
package com.callevik.organizer.printing.domain

import com.callevik.legacy.models.dashboard.FulfillmentSummary
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

interface FulfillmentRepository {
    suspend fun getFulfillmentSummary(
        organizationId: String,
        eventIds: List<String>,
    ): SimpleCall<FulfillmentSummary>
}
