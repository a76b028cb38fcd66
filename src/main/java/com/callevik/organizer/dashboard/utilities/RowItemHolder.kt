/*
 * Binds one ticket-type checkbox row to its entry in the shared selection map, keyed by ticket
 * class id.
 */
package com.callevik.organizer.dashboard.utilities

import androidx.recyclerview.widget.RecyclerView
import com.callevik.organizer.databinding.DashboardDisplayTicketHolderBinding

class RowItemHolder(
    val selection: MutableMap<String, Boolean>,
    val holder: DashboardDisplayTicketHolderBinding
) : RowHolder(holder.root) {
    override fun bind(adapter: RecyclerView.Adapter<*>, row: HolderData) {
        row.ticketType?.let { ticketType ->
            holder.name.text = ticketType.name
            // A missing id or a missing map entry shows as unchecked.
            holder.selection.isChecked = ticketType.ticketClassId?.let { selection[it] } == true
            holder.selection.setOnClickListener {
                // The new value is the inverse of the stored one, so an absent entry becomes true.
                // Ticket types without an id change nothing.
                val isChecked = !(ticketType.ticketClassId?.let { selection[it] } == true)

                ticketType.ticketClassId?.let {
                    selection[it] = isChecked
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
