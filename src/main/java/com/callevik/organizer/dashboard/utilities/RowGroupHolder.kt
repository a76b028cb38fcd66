/*
 * Binds a group header row that summarizes how many ticket classes of one category are selected,
 * and opens that category's display-options screen when it is tapped. It reads the current
 * organizer event's ticket classes, counts how many of their ids are selected in the shared
 * selection map, and fills a plural string with that count.
 */
package com.callevik.organizer.dashboard.utilities

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.dashboard.fragments.DisplayOptionsTicketsFragment
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.DashboardDisplayListGroupHolderBinding

class RowGroupHolder(
    val activity: FragmentActivity?,
    val selection: Map<String, Boolean>,
    val holder: DashboardDisplayListGroupHolderBinding
) : RowHolder(holder.root) {
    override fun bind(adapter: RecyclerView.Adapter<*>, row: HolderData) {
        OrganizerEventDao.getCurrentNonNullOrganizerEvent(itemView.context).ticketClasses?.let { ticketClasses ->
            val ticketClassIds = ticketClasses.filter {
                if (row.category == TicketClass.Category.ADMISSION)
                    it.category != TicketClass.Category.ADD_ON && it.category != TicketClass.Category.DONATION
                else
                    it.category == row.category
            }.mapNotNull { it.ticketClassId }

            val totalItems = selection.filter { it.key in ticketClassIds }.filter { it.value }.keys.count()
            var totalItemsStr = NumberUtils.formatNumber(totalItems)
            // When every matching class is selected, the count reads as the "all" string, e.g. 3
            // of 3 selected. An empty group, 0 of 0, also shows "all".
            if (totalItems == ticketClassIds.size)
                totalItemsStr = itemView.context.getString(R.string.all)

            val totalTicketsStringId = when (row.category) {
                TicketClass.Category.DONATION -> R.plurals.dashboard_display_showing_donation_tickets
                TicketClass.Category.ADD_ON -> R.plurals.dashboard_display_showing_add_on_tickets
                else -> R.plurals.dashboard_display_showing_admission_tickets
            }

            holder.title.text = itemView.context.resources.getQuantityString(totalTicketsStringId, ticketClassIds.size, totalItemsStr)
        }

        holder.root.setOnClickListener {
            // Rows without a category ignore taps.
            if (row.category != null) {
                val builder = DisplayOptionsTicketsFragment.screenBuilder(row.category)
                builder.open(activity)
            }
        }
    }
}
