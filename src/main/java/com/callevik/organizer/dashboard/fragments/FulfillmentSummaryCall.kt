/*
 * Wraps a prepared call as a suspending function; each invocation executes the call and returns
 * its fulfillment summary.
 */
package com.callevik.organizer.dashboard.fragments

import com.callevik.legacy.models.dashboard.FulfillmentSummary
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

class FulfillmentSummaryCall(
    private val call: SimpleCall<FulfillmentSummary>
) {

    suspend operator fun invoke(): FulfillmentSummary {
        return call.execute()
    }
}
