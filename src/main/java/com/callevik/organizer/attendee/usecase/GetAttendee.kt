/*
 * Fetches a single attendee of an event through the orders service and wraps the result in a
 * ResourceState. A successful response becomes Success, and a ConnectionException becomes Error.
 */
package com.callevik.organizer.attendee.usecase

import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.shared.livedata.ResourceState
import javax.inject.Inject

class GetAttendee @Inject constructor() {
    suspend operator fun invoke(attendeeSync: AttendeeSync): ResourceState<Attendee?> {
        return try {
            // A null call throws a RuntimeException. That is not a ConnectionException, so it
            // escapes this method instead of becoming an Error state.
            val call = OrganizerComponent.component.ordersService.getAttendee(
                eventId = attendeeSync.eventId,
                attendeeId = attendeeSync.id,
            ) ?: throw RuntimeException(
                "SimpleCall<" + Attendee::class.java.simpleName + "> is null. Did you mock it properly? "
            )
            val response = suspendingNetworkCall { call.execute() }
            ResourceState.Success(response)
        } catch (connectionException: ConnectionException) {
            ResourceState.Error(connectionException)
        }
    }
}
