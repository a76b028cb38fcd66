/*
 * Backs a RecyclerView of display-option rows. Subclasses fill data with HolderData entries, and
 * each entry's HolderType picks the row layout and the holder class. Binding then hands the
 * adapter and the entry to that holder. Item, group and select-all holders all share the one
 * selection map, keyed by string id.
 */
package com.callevik.organizer.dashboard.utilities

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.callevik.organizer.databinding.DashboardDisplayListGroupHolderBinding
import com.callevik.organizer.databinding.DashboardDisplayListHeaderHolderBinding
import com.callevik.organizer.databinding.DashboardDisplayTicketHolderBinding

open class DisplayOptionsBaseAdapter(
    private val activity: FragmentActivity?,
    context: Context,
) : RecyclerView.Adapter<RowHolder>() {
    protected val data = ArrayList<HolderData>()

    val options = DisplayOptions.getCurrentSettings(context)
    /**
     * Holders keep the map object that was current when they were created, so replace it only
     * before any rows exist; after that, change it in place.
     */
    var selection: MutableMap<String, Boolean> = HashMap()

    override fun getItemCount() = data.size

    /**
     * The enum ordinal serves as the view type, and onCreateViewHolder turns it back into a
     * HolderType.
     */
    override fun getItemViewType(position: Int) = data[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val inflater = LayoutInflater.from(parent.context)

        // This when is exhaustive over HolderType, so a new enum entry will not compile until it
        // gets a branch here.
        return when (HolderType.values()[viewType]) {
            HolderType.TITLE -> {
                val binding = DashboardDisplayListHeaderHolderBinding.inflate(inflater, parent, false)
                RowTitleHolder(binding)
            }
            HolderType.ITEM -> {
                val binding = DashboardDisplayTicketHolderBinding.inflate(inflater, parent, false)
                RowItemHolder(selection, binding)
            }
            HolderType.ITEM_GROUP -> {
                val binding = DashboardDisplayListGroupHolderBinding.inflate(inflater, parent, false)
                RowGroupHolder(activity, selection, binding)
            }
            HolderType.SELECT_ALL -> {
                val binding = DashboardDisplayTicketHolderBinding.inflate(inflater, parent, false)
                RowSelectAllHolder(selection, binding)
            }
            HolderType.INCLUDE_GUESTS -> {
                val binding = DashboardDisplayTicketHolderBinding.inflate(inflater, parent, false)
                RowIncludeGuestListHolder(options, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val o = data[position]
        holder.bind(this, o)
    }
}
