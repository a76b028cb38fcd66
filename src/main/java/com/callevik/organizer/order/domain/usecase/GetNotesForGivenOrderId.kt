/*
 * Gathers the notes for an order across all pages into one list, returning ResourceState.Success,
 * or ResourceState.Error when a ConnectionException is thrown.
 */
package com.callevik.organizer.order.domain.usecase

import com.callevik.legacy.models.note.Note
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.shared.livedata.ResourceState
import javax.inject.Inject

class GetNotesForGivenOrderId @Inject constructor() {
    suspend operator fun invoke(orderId: String): ResourceState<List<Note>> = try {
        // The lambda builds one notes request for each pagination value that getAllPagesSuspending
        // hands it.
        val response = getAllPagesSuspending { pagination ->
            OrganizerComponent.component.notesService.getOrderNotes(orderId, pagination)
        }
        ResourceState.Success(response)
    } catch (ex: ConnectionException) {
        ResourceState.Error(ex)
    }
}
