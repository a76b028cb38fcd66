/*
 * Gathers every page of attendees for one order through getAllPagesSuspending and returns them as
 * Success, or as Error when a ConnectionException is thrown.
 */
package com.callevik.organizer.attendee.usecase

import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.shared.livedata.ResourceState
import javax.inject.Inject

class GetAttendeesForGivenOrderId @Inject constructor() {
    suspend operator fun invoke(orderId: String): ResourceState<List<Attendee?>?> {
        return try {
            // The lambda only builds a request for whatever pagination the helper passes in; the
            // helper does the paging.
            val result = getAllPagesSuspending { pagination ->
                OrganizerComponent.component.ordersService.getAttendees(orderId, pagination)
            }
            ResourceState.Success(result)
        } catch (connectionException: ConnectionException) {
            ResourceState.Error(connectionException)
        }
    }
}
