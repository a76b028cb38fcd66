/*
 * Use case that passes check-in count requests straight to EventRepository with no filtering or
 * mapping. Callers invoke the instance as a function.
 */
package com.callevik.organizer.event.domain

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.TotalCheckInData
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import javax.inject.Inject

public class GetCheckInCounts @Inject constructor(
    private val eventRepository: EventRepository
) {
    public suspend operator fun invoke(eventIds: List<String>, pagination: Pagination?): PaginatedCall<TotalCheckInData> {
        return eventRepository.getTotalCheckIns(eventIds, pagination)
    }
}
