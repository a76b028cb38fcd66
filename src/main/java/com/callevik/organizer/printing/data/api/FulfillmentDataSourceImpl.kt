package com.callevik.organizer.printing.data.api

import com.callevik.legacy.models.dashboard.FulfillmentSummary
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

class FulfillmentDataSourceImpl(
    private val bffApi: FulfillmentBffApi
) : FulfillmentDataSource {
    override suspend fun getFulfillmentSummary(
        organizationId: String,
        eventIds: List<String>,
    ): SimpleCall<FulfillmentSummary> {
        // Ids are joined with commas and no spaces: listOf("12", "34") becomes "12,34".
        return bffApi.getFulfillmentSummary(organizationId, eventIds.joinToString(","))
    }
}
