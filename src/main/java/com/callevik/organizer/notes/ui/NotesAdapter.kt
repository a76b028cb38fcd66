/*
 * Keeps its own copy of up to a limit of notes and passes each one to NoteViewHolder with the
 * event id and line cap saved by setData. setData must run before the first bind, because eventId
 * is lateinit and onBindViewHolder reads it.
 */
package com.callevik.organizer.notes.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.models.network.longObjectId
import com.callevik.legacy.models.note.Note
import com.callevik.organizer.databinding.NoteItemRowBinding

class NotesAdapter : RecyclerView.Adapter<NoteViewHolder>() {

    /**
     * Stable ids let RecyclerView match rows across full refreshes; getItemId takes them from each
     * note.
     */
    init {
        setHasStableIds(true)
    }

    private lateinit var eventId : String
    private var numOfLines = Int.MAX_VALUE
    private val notes = ArrayList<Note>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding = NoteItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoteViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    override fun getItemId(position: Int): Long {
        return notes[position].longObjectId
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        holder.setNote(eventId, notes[position], numOfLines)
    }

    /**
     * A limit below 1 throws before any state changes. With ten notes and a limit of 3, the first
     * three are kept. Each call replaces the whole list and redraws every row.
     */
    fun setData(eventId: String, listOfNotes: List<Note>, limit: Int = Int.MAX_VALUE, numOfLines: Int = Int.MAX_VALUE) {
        if (limit < 1) {
            throw  IllegalArgumentException("Invalid limit: $limit")
        }
        notes.clear()
        notes.addAll(listOfNotes.take(limit))
        this.eventId = eventId
        this.numOfLines = numOfLines
        notifyDataSetChanged()
    }
}
