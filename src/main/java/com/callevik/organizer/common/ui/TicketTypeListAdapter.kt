/*
 * Builds a flat row list for a RecyclerView of ticket classes and tracks which of them are
 * checked. The constructor sorts the event's ticket classes by eventId and adds a header row
 * whenever the looked-up event changes, after one leading toggle-all row. Row clicks write to the
 * shared selection map through setSelected, then call normalizeSelections, refresh every row and
 * fire the callbacks. Binding reads the same map through isSelected, where a missing ticket class
 * counts as the default value and the filter decides which ticket classes can be selected at all.
 */
package com.callevik.organizer.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.network.longObjectId
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.getEventGroupEvent
import com.callevik.organizer.databinding.CommonListHeaderHolderBinding
import com.callevik.organizer.databinding.DashboardDisplayTicketHolderBinding

/**
 * Adapter listing the ticket classes of an event, grouped under a header for each event they
 * belong to, with a leading row that toggles every selectable ticket class at once.
 */
class TicketTypeListAdapter(private val default: Boolean,
                            private val allItemsTitle: String,
                            private val organizerEvent: OrganizerEvent,
                            filter: ((TicketClass?) -> Boolean)?)
    : RecyclerView.Adapter<TicketTypeListAdapter.RowHolder>() {

    /**
     * Each value's ordinal is the view type, which onCreateViewHolder decodes back, so reordering
     * the values changes both ends together.
     */
    enum class RowType {
        ALL, TICKET, EVENT_GROUP
    }

    /**
     * Called by the toggle-all row with its new checked state, after the selection map has already
     * been rewritten.
     */
    var onToggleAll: ((Boolean) -> Unit)? = null
    /**
     * Receives the live selection map itself, not a copy, so later clicks keep changing what the
     * listener holds.
     */
    var onSelectionUpdated: ((Map<String, Boolean>) -> Unit)? = null
    /**
     * Keyed by ticketClassId as a string. An absent key means the value of default, and
     * normalizeSelections may empty the map when no entry differs from default.
     */
    private val selection = HashMap<String, Boolean>()
    private val rows = ArrayList<Row>()

    private val selectionFilter: (TicketClass?) -> Boolean

    init {
        // Without a filter, every ticket class, null included, passes as selectable.
        selectionFilter = filter ?: { true }

        // Set in init so it happens before any observer is registered. The ids come from
        // getItemId.
        setHasStableIds(true)

        val ticketClasses = organizerEvent.ticketClasses
        if (ticketClasses != null && !ticketClasses.isEmpty()) {
            // When the event has no ticket classes, rows stay empty and there is not even a
            // toggle-all row.
            rows.add(Row(RowType.ALL, null, null))

            // In order to provide a clean rendering of ticket names, we need to group tickets by events. We do that by ordering them by eventId and then rendering
            // through the processed list to provide the visual element to discriminate between the various events (avoiding the fact that the same event may be
            // represented multiple times in your data)
            val sorted = ticketClasses.toMutableList()
            sorted.sortWith(Comparator { a: TicketClass, b: TicketClass ->
                if (a.eventId != b.eventId) {
                    a.eventId.compareTo(b.eventId)
                } else {
                    // Ticket classes with equal eventIds keep their original list order, so the
                    // sort groups by event without reshuffling tickets within a group.
                    ticketClasses.indexOf(a) - ticketClasses.indexOf(b)
                }
            })

            var prev: Event? = null
            for (ticketClass in sorted) {
                val event = organizerEvent.getEventGroupEvent(ticketClass.eventId)
                // Compares by reference, so a header is added whenever the looked-up event object
                // changes. For eventIds 5, 3, 5 the rows become all, header 3, ticket, header 5,
                // ticket, ticket. A null first event adds no header, since prev starts null.
                if (event !== prev) {
                    rows.add(Row(RowType.EVENT_GROUP, null, event))
                    prev = event
                }

                rows.add(Row(RowType.TICKET, ticketClass, null))
            }
        }
    }

    /**
     * Replaces the whole selection and rebinds every row. It does not fire onSelectionUpdated.
     */
    fun setSelection(selected: Map<String, Boolean>) {
        this.selection.clear()
        this.selection.putAll(selected)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].rowType.ordinal
    }

    /**
     * Headers use the event's id, tickets use the ticket class id, and the toggle-all row returns
     * 0.
     */
    override fun getItemId(position: Int): Long {
        val row = rows[position]
        val event = row.event
        if (event != null) {
            return event.longObjectId
        }
        val ticketClass = row.ticketClass
        return if (ticketClass != null) {
            ticketClass.longObjectId
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val inflater = LayoutInflater.from(parent.context)

        // ALL falls into the else branch and reuses the ticket layout.
        return when (RowType.values()[viewType]) {
            RowType.EVENT_GROUP -> EventGroupRowHolder(CommonListHeaderHolderBinding.inflate(inflater, parent, false))
            RowType.TICKET -> TicketRowHolder(DashboardDisplayTicketHolderBinding.inflate(inflater, parent, false))
            else -> AllRowHolder(DashboardDisplayTicketHolderBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.bind(rows[position])
    }

    /**
     * Null and filtered-out ticket classes always read as unselected, whatever the map holds.
     */
    private fun isSelected(ticketClass: TicketClass?): Boolean {
        if (ticketClass == null) {
            return false
        }

        // Immediate short-circuit. We probably shouldn't even show these tickets (they'll be disabled)
        if (!selectionFilter(ticketClass)) {
            return false
        }

        val key = ticketClass.ticketClassId.toString()
        val selected = selection[key]
        return selected ?: default
    }

    /**
     * Ignores null and filtered-out ticket classes, so they never enter the map through this
     * method.
     */
    private fun setSelected(ticketClass: TicketClass?, set: Boolean) {
        if (ticketClass == null) {
            return
        }

        // Immediate short-circuit. We probably shouldn't even show these tickets (they'll be disabled)
        if (!selectionFilter(ticketClass)) {
            return
        }

        val key = ticketClass.ticketClassId.toString()
        selection[key] = set
    }

    /**
     * Fills in default for every ticket class missing from the map, then clears the map when no
     * entry differs from default. With default true and every entry true, the map ends empty. A
     * single false entry keeps all the entries.
     */
    private fun normalizeSelections() {
        if (organizerEvent.ticketClasses == null) {
            selection.clear()
        } else {
            var good = false
            for (ticketClass in organizerEvent.ticketClasses.orEmpty()) {
                val key = ticketClass.ticketClassId!!
                if (!selection.containsKey(key)) {
                    selection[key] = default
                } else if (selection[key] != default) {
                    good = true
                }
            }

            if (!good) {
                selection.clear()
            }
        }
    }

    /**
     * Each row type binds its own view from a Row.
     */
    abstract class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(row: Row)
    }

    /**
     * Only the field that matches rowType is set. The toggle-all row carries neither field.
     */
    data class Row(var rowType: RowType, var ticketClass: TicketClass?, var event: Event?)

    inner class AllRowHolder(val binding: DashboardDisplayTicketHolderBinding) : RowHolder(binding.root) {
        override fun bind(row: Row) {
            binding.name.text = allItemsTitle
            val ticketClasses = organizerEvent.ticketClasses ?: return
            // The row is checked only when every ticket class that passes the filter is selected.
            // Filtered-out ticket classes are skipped.
            var selected = true
            for (ticketClass in ticketClasses) {
                if (!isSelected(ticketClass) && selectionFilter(ticketClass)) {
                    selected = false
                }
            }
            binding.selection.isChecked = selected
            binding.root.setOnClickListener {
                // The sound is chosen from the checkbox state before the toggle.
                MediaManager.play(
                    it.context, if (binding.selection.isChecked) R.raw.sound_uncheck else R.raw.sound_check
                )
                binding.selection.isChecked = !binding.selection.isChecked
                // Clearing first leaves filtered-out ticket classes at default, because
                // setSelected skips them.
                selection.clear()
                for (ticketClass in ticketClasses) {
                    setSelected(ticketClass, binding.selection.isChecked)
                }
                // Runs before the refresh so that the rebinding rows and the callbacks see the
                // normalized map.
                normalizeSelections()
                notifyDataSetChanged()

                onToggleAll?.invoke(binding.selection.isChecked)
                onSelectionUpdated?.invoke(selection)
            }
        }
    }

    inner class TicketRowHolder(val binding: DashboardDisplayTicketHolderBinding) : RowHolder(binding.root) {

        override fun bind(row: Row) {
            val ticketClass = row.ticketClass

            binding.name.text = if (ticketClass?.name != null) ticketClass.name else ""
            binding.selection.isChecked = isSelected(ticketClass)
            // Only ticket classes that pass the filter get a checkbox and toggle on click. The
            // others show an information dialog instead.
            if (selectionFilter(ticketClass)) {
                binding.selection.visibility = View.VISIBLE
                binding.name.isEnabled = true
                binding.root.setOnClickListener {
                    MediaManager.play(
                        it.context, if (binding.selection.isChecked) R.raw.sound_uncheck else R.raw.sound_check
                    )
                    binding.selection.isChecked = !binding.selection.isChecked
                    // Writes the new state before normalizing. Every row is then rebound so the
                    // toggle-all row reflects this change.
                    setSelected(ticketClass, binding.selection.isChecked)
                    normalizeSelections()
                    notifyDataSetChanged()
                    onSelectionUpdated?.invoke(selection)
                }
            } else {
                binding.name.isEnabled = false
                binding.selection.visibility = View.INVISIBLE
                binding.root.setOnClickListener {
                    DialogUtils.showInformationDialog(
                        it.context,
                        R.drawable.ic_ticket_48dp,
                        R.string.shell_ticket_class_invalid,
                        0,
                        null
                    )
                }
            }
        }
    }

    inner class EventGroupRowHolder(val binding: CommonListHeaderHolderBinding) : RowHolder(binding.root) {
        override fun bind(row: Row) {
            // Shows the event's textName, or blank when the lookup returned no event.
            binding.text1.text = row.event?.textName ?: ""
        }
    }
}
