/*
 * Fills one note row with the note text capped at the given line count, a label picked from the
 * note's type, a date built from the event id and creation time, and an author line formatted from
 * the note's author name.
 */
package com.callevik.organizer.notes.ui

import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.models.note.Note
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.databinding.NoteItemRowBinding

class NoteViewHolder(internal val binding: NoteItemRowBinding) : RecyclerView.ViewHolder(binding.root) {

    internal fun setNote(eventId: String, note: Note, numOfLines: Int) {
        binding.noteText.text = note.text
        binding.noteText.maxLines = numOfLines

        // Only ORDER and ATTENDEE notes have a label here; any other type throws, so binding such
        // a note fails the whole row.
        val noteTypeTextFormat = when (note.type) {
            Note.Type.ORDER -> R.string.my_events_note_order_note
            Note.Type.ATTENDEE -> R.string.my_events_note_attendee_note
            else -> throw UnsupportedOperationException("We have a new Note type that we don't handle here")
        }

        binding.noteType.text = itemView.context.resources.getString(noteTypeTextFormat)
        binding.noteDate.text = OrganizerDateUtils.getNotesDisplayDateOrganizer(eventId, note.created)
        binding.author.text = itemView.context.resources.getString(R.string.my_events_notes_author, note.authorName)
    }
}
