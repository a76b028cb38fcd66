/*
 * Drives an add-note screen that posts a note for either an attendee or an order and reports the
 * outcome. The view model gets its target as a NoteEntryPoint through an assisted factory. The
 * companion wraps that factory so the Android view model machinery can build it with the target
 * already bound. A SaveNote event sets state to Loading, calls the matching notes service
 * endpoint, then emits a success effect. On a ConnectionException it instead either returns to
 * Content with a limit effect or moves to Error, and BackPressedFromError resets Error back to
 * Content.
 */
package com.callevik.organizer.notes.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.notes.ui.contract.AddNoteEffect
import com.callevik.organizer.notes.ui.contract.AddNoteEvent
import com.callevik.organizer.notes.ui.contract.AddNoteState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AddNotesViewModel @AssistedInject constructor(
    @Assisted private val noteEntryPoint: NoteEntryPoint
) : MviViewModel<AddNoteState, AddNoteEvent, AddNoteEffect>(
    AddNoteState.Content,
) {

    override suspend fun handleEvent(event: AddNoteEvent) {
        when (event) {
            is AddNoteEvent.SaveNote -> saveNote(event.noteText)
            // RetryClicked is consumed without changing state or emitting any effect.
            AddNoteEvent.RetryClicked -> Unit
            AddNoteEvent.BackPressedFromError -> state { AddNoteState.Content }
        }
    }

    private suspend fun saveNote(noteText: String) {
        // Loading is set before the request starts. On success it stays Loading while SaveSuccess
        // is emitted, since only handleError replaces it.
        state {
            AddNoteState.Loading
        }
        try {
            when (noteEntryPoint) {
                is NoteEntryPoint.AttendeeNote -> {
                    val sCall: SimpleCall<Note>? = OrganizerComponent.component.notesService.postAttendeeNote(
                        noteEntryPoint.attendee.eventId,
                        noteEntryPoint.attendee.id,
                        noteText
                    )
                    // A missing call usually means a badly mocked service in tests
                    if (sCall == null) {
                        throw RuntimeException("SimpleCall<${Note::class.java.simpleName}> is null. Did you mock it properly? ")
                    }
                    // The note returned by execute is discarded, so only a thrown exception
                    // changes the flow. ConnectionException is caught below, while any other
                    // exception, including the null-call RuntimeException, propagates out of
                    // handleEvent.
                    suspendingNetworkCall { sCall.execute() }
                }
                is NoteEntryPoint.OrderNote -> {
                    val sCall: SimpleCall<Note>? = OrganizerComponent.component.notesService.postOrderNote(
                        noteEntryPoint.order.orderId,
                        noteText
                    )
                    if (sCall == null) {
                        throw RuntimeException("SimpleCall<${Note::class.java.simpleName}> is null. Did you mock it properly? ")
                    }
                    suspendingNetworkCall { sCall.execute() }
                }
            }
            effect {
                AddNoteEffect.SaveSuccess
            }
        } catch (e: ConnectionException) {
            handleError(e)
        }
    }

    private fun handleError(err: ConnectionException) {
        // Hitting the note limit restores Content so the entered text stays editable and reports
        // the limit as a one-off effect. Every other error code moves to Error, which
        // BackPressedFromError clears.
        if (err.errorCode == ConnectionException.ErrorCode.NOTE_LIMIT_REACHED) {
            state { AddNoteState.Content }
            effect { AddNoteEffect.MaxNotesReached }
        } else {
            state { AddNoteState.Error }
        }
    }

    /**
     * Both entry point kinds carry an event id, read from the attendee or from the order.
     */
    val eventId: String
        get() = when (noteEntryPoint) {
            is NoteEntryPoint.AttendeeNote -> noteEntryPoint.attendee.eventId
            is NoteEntryPoint.OrderNote -> noteEntryPoint.order.eventId
        }

    val actionBarTitleRes: Int
        get() = if (isAttendeeNote) {
            R.string.my_events_attendee_notes_add_note_title
        } else {
            R.string.my_events_order_notes_add_note_title
        }

    private val isAttendeeNote: Boolean
        get() = when (noteEntryPoint) {
            is NoteEntryPoint.AttendeeNote -> true
            is NoteEntryPoint.OrderNote -> false
        }

    @AssistedFactory
    interface Factory {
        fun create(
            noteEntryPoint: NoteEntryPoint,
        ): AddNotesViewModel
    }

    /**
     * Being sealed with two subclasses lets every when over the entry point stay exhaustive
     * without an else branch.
     */
    sealed class NoteEntryPoint {
        data class AttendeeNote(
            val attendee: AttendeeSync
        ) : NoteEntryPoint()
        data class OrderNote(
            val order: Order
        ) : NoteEntryPoint()
    }

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            noteEntryPoint: NoteEntryPoint,
        ): ViewModelProvider.Factory {
            // The returned factory closes over the given entry point, so each view model it
            // creates is bound to that same target.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored and an AddNotesViewModel is always returned cast to T,
                    // so the factory only works when that class is requested.
                    return assistedFactory.create(noteEntryPoint) as T
                }
            }
        }
    }
}
