/*
 * Binds a select-all checkbox row over the shared selection map. It is checked when every entry is
 * true or the map is empty.
 */
package com.callevik.organizer.dashboard.utilities

import androidx.recyclerview.widget.RecyclerView
import com.callevik.organizer.databinding.DashboardDisplayTicketHolderBinding

class RowSelectAllHolder(
    val selection: MutableMap<String, Boolean>,
    val holder: DashboardDisplayTicketHolderBinding
) : RowHolder(holder.root) {
    override fun bind(adapter: RecyclerView.Adapter<*>, row: HolderData) {
        holder.name.text = row.title
        holder.selection.isChecked = selection.isEmpty() || selection.values.all { it }
        holder.selection.setOnClickListener {

            // Sets every entry to true if any is false, and otherwise clears them all. With an
            // empty map nothing changes.
            val isChecked = if (selection.isNotEmpty()) selection.values.any { !it } else false

            for (key in selection.keys)
                selection[key] = isChecked

            adapter.notifyDataSetChanged()
        }
    }
}
