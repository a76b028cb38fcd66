/*
 * Decides what happens when the user asks to add a note to an attendee or an order. Each
 * onAddNoteClicked overload looks up the event by id inside the fragment's launch block and checks
 * two things in order. It shows a no-permission dialog unless the event grants EVENT_NOTES, then
 * shows a limit dialog once the counted notes reach MAX_NOTES, and otherwise opens
 * NotesAddFragment for that attendee or order. The limit dialog is public so other screens can
 * show it too.
 */
package com.callevik.organizer.notes

import android.content.Context
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.usecase.GetEventByEventId
import com.callevik.organizer.notes.fragments.NotesAddFragment
import com.callevik.shared.fragments.CommonFragment
import javax.inject.Inject
import javax.inject.Singleton

private const val MAX_NOTES = 20

@Singleton
class NotesCommonNavigation @Inject constructor(
    private val getEventByEventId: GetEventByEventId
) {
    fun onAddNoteClicked(fragment: CommonFragment<*>?, notes: List<Note>?, attendee: AttendeeSync) {
        if (fragment == null) return
        // The activity is taken before launching, and the dialogs and the add screen are opened
        // against it.
        val activity = fragment.requireActivity()
        fragment.launch {
            // Only notes of type ATTENDEE count here, and a null list counts as zero. For example,
            // 20 such notes plus 5 of another type give 20, so the limit dialog shows.
            val numberOfNotes = notes?.count { it.type == Note.Type.ATTENDEE } ?: 0
            val event = getEventByEventId(attendee.eventId)
            // A null event and an event without the permission both fail this check, so either one
            // shows the no-permission dialog, and permission is checked before the limit.
            if (event?.hasPermission(PermissionName.EVENT_NOTES) != true) {
                showAddNotesNoPermissionDialog(activity)
            } else if (numberOfNotes >= MAX_NOTES) {
                showMaxNoteReachedDialog(activity)
            } else {
                NotesAddFragment.screenBuilder(attendee).open(activity)
            }
        }
    }

    fun onAddNoteClicked(fragment: CommonFragment<*>?, notes: List<Note>?, order: Order) {
        if (fragment == null) return
        val activity = fragment.requireActivity()
        fragment.launch {
            // For orders every note in the list counts, so a list of 20 notes of any type reaches
            // the limit.
            val numberOfNotes = notes?.size ?: 0
            val event = getEventByEventId(order.eventId)
            if (event?.hasPermission(PermissionName.EVENT_NOTES) != true) {
                showAddNotesNoPermissionDialog(activity)
            } else if (numberOfNotes >= MAX_NOTES) {
                showMaxNoteReachedDialog(activity)
            } else {
                NotesAddFragment.screenBuilder(order).open(activity)
            }
        }
    }

    fun showMaxNoteReachedDialog(context: Context) {
        val string = context.getString(R.string.my_events_note_max_number_of_notes_reached)
        DialogUtils.inform(context, R.drawable.ic_note_48dp, string)
    }

    private fun showAddNotesNoPermissionDialog(context: Context) {
        val string = context.getString(R.string.my_events_notes_add_no_permission)
        DialogUtils.inform(context, R.drawable.ic_note_48dp, string)
    }
}
