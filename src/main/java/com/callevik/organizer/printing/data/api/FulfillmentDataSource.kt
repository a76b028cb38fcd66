/*
 * Abstracts loading a fulfillment summary for one organization and a list of event ids as a call
 * wrapper.
 */
package com.callevik.organizer.printing.data.api

import com.callevik.legacy.models.dashboard.FulfillmentSummary
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

interface FulfillmentDataSource {
    suspend fun getFulfillmentSummary(
        organizationId: String,
        eventIds: List<String>,
    ): SimpleCall<FulfillmentSummary>
}
