/*
 * Binds a header row that shows a title and a comment, hiding each view whose value is null so
 * empty parts take no space.
 */
package com.callevik.organizer.dashboard.utilities

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callevik.organizer.databinding.DashboardDisplayListHeaderHolderBinding

class RowTitleHolder(
    val holder: DashboardDisplayListHeaderHolderBinding
) : RowHolder(holder.root) {
    override fun bind(adapter: RecyclerView.Adapter<*>, row: HolderData) {
        holder.title.visibility = if (row.title != null) View.VISIBLE else View.GONE
        holder.title.text = row.title
        holder.text.visibility = if (row.comment != null) View.VISIBLE else View.GONE
        holder.text.text = row.comment
    }
}
