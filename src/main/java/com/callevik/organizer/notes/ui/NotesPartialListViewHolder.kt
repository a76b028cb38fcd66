/*
 * Drives a card that previews either order notes or attendee notes for an event. The constructor
 * flag picks the title and empty text, and which note cap is checked. bind switches between a list
 * preview and an empty state, and showError shows an error state. Each of these sets the add and
 * view-all controls again and resets the state layout's padding. User actions go back through the
 * NotesPartialListEventsListener passed in.
 */
package com.callevik.organizer.notes.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.NotesPartialListBinding
import com.callevik.organizer.notes.fragments.NotesAddFragment

class NotesPartialListViewHolder(
    private val binding: NotesPartialListBinding,
    val isAttendeeNote: Boolean
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Padding used on the state layout only while it shows an error; the other states reset it to
     * zero.
     */
    private val stateLayoutPadding: Int

    init {
        binding.notesRecyclerView.addDivider(full = true, afterLast = true)
        binding.notesRecyclerView.adapter = NotesAdapter()

        val titleResId : Int
        val noNotesResId : Int
        if (isAttendeeNote) {
            titleResId = R.string.my_events_attendee_notes_title
            noNotesResId = R.string.my_events_notes_no_attendee_notes
        } else {
            titleResId = R.string.my_events_order_notes_title
            noNotesResId = R.string.my_events_notes_no_order_notes
        }

        binding.notesTitle.setText(titleResId)
        binding.noNotes.setText(noNotesResId)

        binding.notesStateLayout.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.background))
        stateLayoutPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.partial_notes_list_state_layout_padding)
    }

    fun bind(organizerEvent: OrganizerEvent, eventId: String, notes: List<Note>, listener: NotesPartialListEventsListener) {
        // A non-empty list shows the preview; an empty one shows the empty message, and only Add
        // stays available.
        if (notes.isNotEmpty()) {
           showContent(organizerEvent, eventId, notes, listener)
        } else if (notes.isEmpty()) {
            showEmpty(listener)
        }
    }

    fun showError(exception: ConnectionException, listener: NotesPartialListEventsListener) {
        binding.addNote.visibility = View.GONE
        binding.viewAllButton.visibility = View.GONE

        binding.notesStateLayout.setPadding(stateLayoutPadding, stateLayoutPadding, stateLayoutPadding, stateLayoutPadding)
        // A not-authorized error shows a fixed no-permission message with no retry; any other
        // error offers a retry that calls onReloadNotes.
        if (exception.errorCode == ConnectionException.ErrorCode.NOT_AUTHORIZED) {
            binding.notesStateLayout.showErrorState(
                icon = R.drawable.ic_cross_48dp,
                text = R.string.my_events_notes_no_permission,
                listener = null
            )
        } else {
            binding.notesStateLayout.showErrorState {
                listener.onReloadNotes()
            }
        }
    }

    private fun showEmpty(listener: NotesPartialListEventsListener) {
        binding.addNote.visibility = View.VISIBLE
        binding.addNote.setOnClickListener {
            listener.onAddNote()
        }

        binding.viewAllButton.visibility = View.GONE

        binding.noNotes.visibility = View.VISIBLE
        binding.notesRecyclerView.visibility = View.GONE

        // Zero padding removes the inset that showError set, in case this holder showed an error
        // before.
        binding.notesStateLayout.setPadding(0, 0, 0, 0)
        binding.notesStateLayout.showContentState()
    }

    private fun showContent(organizerEvent: OrganizerEvent, eventId: String, notes: List<Note>, listener: NotesPartialListEventsListener) {
        binding.addNote.visibility = View.VISIBLE
        binding.addNote.setOnClickListener {
            listener.onAddNote()
        }

        // Add keeps its click listener either way. Only its color shows whether the event grants
        // EVENT_NOTES and the note cap, as NotesAddFragment judges it for this note kind, is not
        // yet reached.
        val addNoteTextColor = if (organizerEvent.hasPermission(PermissionName.EVENT_NOTES) && !NotesAddFragment.hasMaxNumberOfNotes(notes, isAttendeeNote)) {
            ContextCompat.getColor(itemView.context, R.color.control)
        } else {
            ContextCompat.getColor(itemView.context, R.color.disabled_text)
        }
        binding.addNote.setTextColor(addNoteTextColor)
        binding.addNote.setDrawablesTintColor(addNoteTextColor)

        binding.viewAllButton.visibility = View.VISIBLE
        // The label counts every note passed in, not just the previewed ones: with five notes it
        // says five while the list shows three.
        binding.viewAllButton.text = itemView.context.getString(R.string.my_events_notes_view_all, notes.size)
        binding.viewAllButton.setOnClickListener {
            listener.onViewAllNotes()
        }

        binding.noNotes.visibility = View.GONE
        binding.notesRecyclerView.visibility = View.VISIBLE

        val adapter = binding.notesRecyclerView.adapter as NotesAdapter
        // The preview shows at most three notes, each cut to two lines.
        adapter.setData(eventId, notes, NOTES_TO_SHOW, LINES_PER_NOTE)

        binding.notesStateLayout.setPadding(0, 0, 0, 0)
        binding.notesStateLayout.showContentState()
    }
}

/**
 * Preview size and per-note line cap passed to NotesAdapter.setData; NOTES_TO_SHOW must stay at
 * least 1 or setData throws.
 */
private const val NOTES_TO_SHOW = 3
private const val LINES_PER_NOTE = 2
