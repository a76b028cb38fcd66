/*
 * Builds a per-ticket-class progress table for an organizer event and passes it to the inherited
 * showData. Event-wide sales totals come from the single event if present. Otherwise they are
 * summed over the group's events, and failing that over the ticket classes. Each ticket class
 * becomes one GraphDetail row, sorted by the row type's comparator. The header pair is
 * sold/capacity for sales and checked-in/sold for check-in.
 */
package com.callevik.organizer.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.common.ui.ProgressRowType
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.calculateNumCheckedIn

class EventProgressTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressTable(context, attrs, defStyleAttr) {
    /**
     * Shows one row per ticket class of the given event. The goal of each row depends on the row type:
     * for sales it is the capacity, for check-in it is the number of tickets sold
     * (ie: 5/100 sold, or 70/100 checked in)
     */
    fun showTicketsFor(organizerEvent: OrganizerEvent, type: ProgressRowType) {
        val checkedIn = organizerEvent.calculateNumCheckedIn()

        // sales totals for the whole event
        var totalSold = 0
        var totalCapacity = 0
        val event = organizerEvent.event

        // The group's events take priority over ticket classes for the totals; if both are null,
        // sold and capacity stay 0.
        if (event == null) {
            val ticketClasses = organizerEvent.ticketClasses
            val events: List<Event?>? = organizerEvent.eventGroupEvents
            if (events != null) {
                for (currentEvent in events) {
                    totalSold += currentEvent!!.totalSales
                    totalCapacity += currentEvent.maxSales
                }
            } else if (ticketClasses != null) {
                for (tc in ticketClasses) {
                    totalSold += tc.quantitySold
                    totalCapacity += tc.quantity
                }
            }
        } else {
            totalSold = event.totalSales
            totalCapacity = event.maxSales
        }

        // Copying into a new list means the sort below does not reorder the event's own
        // ticketClasses list.
        val date: MutableList<TicketClass> = ArrayList()
        organizerEvent.ticketClasses?.let { date.addAll(it) }
        date.sortWith(type.comparator)

        val rows = ArrayList<GraphDetail>(date.size)
        for (tc in date) {
            val row = when (type) {
                // A donation class with quantity 0 has no cap, so its total is Int.MAX_VALUE; 12
                // donations show as 12 of Int.MAX_VALUE rather than 12 of 0.
                ProgressRowType.SALES -> if (tc.isDonation && tc.quantity == 0) {
                    GraphDetail(tc.name, tc.quantitySold, Int.MAX_VALUE)
                } else {
                    GraphDetail(tc.name, tc.quantitySold, tc.quantity)
                }
                ProgressRowType.CHECK_IN -> GraphDetail(tc.name, tc.quantityCheckedIn, tc.quantitySold)
            }
            rows.add(row)
        }
        val innerData = when (type) {
            ProgressRowType.SALES -> GraphData(totalSold, totalCapacity, rows)
            // For check-in, the header goal is the event's sold total, e.g. 70 checked in of 100
            // sold.
            ProgressRowType.CHECK_IN -> GraphData(checkedIn, totalSold, rows)
        }
        showData(innerData)
    }
}
