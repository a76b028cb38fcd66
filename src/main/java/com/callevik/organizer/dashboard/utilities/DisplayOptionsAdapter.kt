/*
 * Builds the rows for choosing which of an event's ticket classes the dashboard shows. The init
 * block takes the options from DisplayOptionsBaseAdapter, marks each ticket class ID of the event
 * selected or not, then appends a title, one group row per category present, a selection note and
 * a guest-list toggle, in that order.
 */
package com.callevik.organizer.dashboard.utilities

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEvent

open class DisplayOptionsAdapter(
    activity: FragmentActivity?,
    context: Context,
    oe: OrganizerEvent
) : DisplayOptionsBaseAdapter(activity, context) {

    init {

        val ticketClasses: List<String>

        options.apply {
            // Assigns the local val, not options: the stored list if present, else every ID of the
            // event, else an empty list.
            ticketClasses = this.ticketClasses ?: oe.ticketClasses?.mapNotNull { it.ticketClassId }
                ?: emptyList()
        }

        // Only IDs of the event get an entry, e.g. stored [A] with event classes [A, B] gives A
        // true and B false.
        oe.ticketClasses?.mapNotNull { it.ticketClassId }?.forEach { id ->
            selection[id] = ticketClasses.contains(id)
        }

        data.add(HolderData(HolderType.TITLE, ""))

        // Any class outside add-on and donation brings in the admission group.
        if (oe.ticketClasses?.any {
                it.category != TicketClass.Category.ADD_ON &&
                        it.category != TicketClass.Category.DONATION
            } == true) {
            data.add(
                HolderData(
                    HolderType.ITEM_GROUP,
                    category = TicketClass.Category.ADMISSION,
                )
            )
        }

        if (oe.ticketClasses?.any { it.category == TicketClass.Category.ADD_ON } == true) {
            data.add(
                HolderData(
                    HolderType.ITEM_GROUP,
                    category = TicketClass.Category.ADD_ON,
                )
            )
        }

        if (oe.ticketClasses?.any { it.category == TicketClass.Category.DONATION } == true) {
            data.add(
                HolderData(
                    HolderType.ITEM_GROUP,
                    category = TicketClass.Category.DONATION,
                )
            )
        }

        data.add(
            HolderData(
                HolderType.TITLE,
                comment = context.getString(R.string.dashboard_display_selection_text)
            )
        )

        data.add(
            HolderData(
                HolderType.INCLUDE_GUESTS,
                title = context.getString(R.string.dashboard_display_include_guest_lists)
            )
        )
    }
}
