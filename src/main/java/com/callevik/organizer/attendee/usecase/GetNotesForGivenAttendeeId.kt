/*
 * Loads the notes of one attendee of an event and returns only the response's content list inside
 * a ResourceState; a ConnectionException becomes Error.
 */
package com.callevik.organizer.attendee.usecase

import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.shared.livedata.ResourceState
import javax.inject.Inject

class GetNotesForGivenAttendeeId @Inject constructor() {
    suspend operator fun invoke(attendeeSync: AttendeeSync): ResourceState<List<Note>?> {
        return try {
            // pagination is null and the call is executed once, so only what this one response
            // holds is returned. A null call throws a RuntimeException that is not caught here.
            val call = OrganizerComponent.component.notesService.getAttendeeNotes(
                eventId = attendeeSync.eventId,
                attendeeId = attendeeSync.id,
                pagination = null,
            ) ?: throw RuntimeException(
                "PaginatedCall<" + Note::class.java.simpleName + "> is null. Did you to mock it properly?"
            )
            val noteResponse = suspendingNetworkCall { call.execute() }
            ResourceState.Success(noteResponse.content)
        } catch (connectionException: ConnectionException) {
            ResourceState.Error(connectionException)
        }
    }
}
