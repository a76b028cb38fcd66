/*
 * Binds a checkbox row to the include-guest-list flag in the shared DisplayOptions. Tapping flips
 * the flag and refreshes the whole adapter so dependent rows redraw.
 */
package com.callevik.organizer.dashboard.utilities

import androidx.recyclerview.widget.RecyclerView
import com.callevik.organizer.databinding.DashboardDisplayTicketHolderBinding

class RowIncludeGuestListHolder(
    val options: DisplayOptions,
    val holder: DashboardDisplayTicketHolderBinding
) : RowHolder(holder.root) {
    override fun bind(adapter: RecyclerView.Adapter<*>, row: HolderData) {
        holder.name.text = row.title
        holder.selection.isChecked = options.includeGuestList
        holder.selection.setOnClickListener {
            // Flips the stored flag rather than reading the checkbox state.
            options.includeGuestList = !options.includeGuestList

            adapter.notifyDataSetChanged()
        }
    }
}
