/*
 * Lists the notes of one attendee or one order, taken from the "ATTENDEE" or "ORDER" field,
 * through a paginated adapter that loads pages from the notes service. Whether an attendee is set
 * decides the title, the empty-state message and which request is made. A not-authorized load
 * error is shown with a cross icon and a no-permission message. The add button passes the
 * adapter's current notes to NotesCommonNavigation, which checks permission and the note limit
 * before opening the add screen.
 */
package com.callevik.organizer.notes.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.ui.PaginatedAdapter
import com.callevik.organizer.databinding.NoteItemRowBinding
import com.callevik.organizer.databinding.NotesListFragmentBinding
import com.callevik.organizer.notes.NotesCommonNavigation
import com.callevik.organizer.notes.ui.NoteViewHolder
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val ATTENDEE = "ATTENDEE"

private const val ORDER = "ORDER"

@AndroidEntryPoint
class NotesListFragment : Hilt_NotesListFragment<NotesListFragmentBinding>() {
    @Inject
    internal lateinit var notesCommonNavigation: NotesCommonNavigation

    @InstanceState(ATTENDEE)
    private var attendee: AttendeeSync? = null

    @InstanceState(ORDER)
    private var order: Order? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NotesListFragmentBinding {
        val binding = NotesListFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(if (attendee != null) R.string.my_events_attendee_notes_title else R.string.my_events_order_notes_title)
        binding.recyclerView.addDivider(true, true)
        // The event id comes from the order first and falls back to the attendee. isAttendeeNote
        // is true whenever an attendee is set, even if an order is too.
        val adapter = NotesAdapter(this, order?.eventId ?: attendee?.eventId, attendeeId = attendee?.id, orderId = order?.orderId, isAttendeeNote = attendee != null)
        // The map replaces the generic error view for NOT_AUTHORIZED with the cross icon and the
        // no-permission message.
        adapter.bind(
            binding.stateLayout, binding.swipeRefreshLayout, R.drawable.ic_note_48dp, if (adapter.isAttendeeNote) R.string.my_events_notes_no_attendee_notes else R.string.my_events_notes_no_order_notes,
            mapOf(ConnectionException.ErrorCode.NOT_AUTHORIZED to (R.drawable.ic_cross_48dp to R.string.my_events_notes_no_permission))
        )
        binding.recyclerView.adapter = adapter

        binding.fabAddNote.setOnClickListener {
            // Clicks are ignored once the fragment has no context. With both set the attendee path
            // is taken, and with neither nothing happens.
            context?.let { context ->
                when {
                    attendee != null -> notesCommonNavigation.onAddNoteClicked(this, adapter.data, attendee!!)
                    order != null -> notesCommonNavigation.onAddNoteClicked(this, adapter.data, order!!)
                }
            }
        }

        return binding
    }

    companion object {
        fun screenBuilder(order: Order): ScreenBuilder = ScreenBuilder(NotesListFragment::class.java).putExtra(ORDER, order)
        fun screenBuilder(attendee: AttendeeSync): ScreenBuilder = ScreenBuilder(NotesListFragment::class.java).putExtra(ATTENDEE, attendee)
    }

    /**
     * Adapter to list notes.
     * Only works for a attendee notes or for order notes
     */
    class NotesAdapter(fragment: CommonFragment<*>, val eventId: String?, val attendeeId: String?, val orderId: String?, val isAttendeeNote: Boolean) :
        PaginatedAdapter<Note, NoteViewHolder>(fragment) {

        /**
         * Attendee notes need the flag, the attendee id and the event id all present. Otherwise
         * order notes load if there is an order id, and null is returned when neither fits, e.g.
         * an attendee with no event id and no order.
         */
        override fun loadPage(page: Pagination?): PaginatedCall<Note>? = when {
            isAttendeeNote && attendeeId != null && eventId != null -> OrganizerComponent.component.notesService.getAttendeeNotes(
                eventId, attendeeId, page)
            orderId != null -> OrganizerComponent.component.notesService.getOrderNotes(orderId, page)
            else -> null
        }

        override fun createBindableViewHolder(parent: ViewGroup, viewType: Int) =
            NoteViewHolder(NoteItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: NoteViewHolder, element: Note) {
            // Rows are bound only when an event id is known, since setNote takes it as its first
            // argument.
            if (eventId != null) {
                holder.setNote(eventId, element, Int.MAX_VALUE)
            }
        }
    }
}
