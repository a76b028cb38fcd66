/*
 * Binds a fixed list of event IDs so that callers supply only the pagination, and delegates each
 * page request for total check-in counts to the dashboard fragment.
 */
package com.callevik.organizer.dashboard.fragments

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.TotalCheckInData
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall

class TotalCheckInCountsRequest(
    private val fragment: DashboardFragment,
    private val eventIds: List<String>,
) {

    suspend operator fun invoke(pagination: Pagination): PaginatedCall<TotalCheckInData> {
        return fragment.getCheckInCounts(eventIds, pagination)
    }
}
