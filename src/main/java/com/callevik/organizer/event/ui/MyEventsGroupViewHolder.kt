/*
 * Binds an event group to a card in a RecyclerView list: it shows the group name and a pluralised
 * count of the group's event ids, and hides the chevron. It also wires a peek gesture on the card.
 * Holding the card opens a multi-progress overlay in sales mode for the group through the held
 * activity. Releasing it pops a progress overlay if that overlay is the topmost screen. Holders
 * are built only through create, which inflates the layout without attaching it to the parent.
 */
package com.callevik.organizer.event.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.components.ui.PeekFrameLayout
import com.callevik.legacy.models.event.EventGroup
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.MultiProgressOverlayFragment
import com.callevik.organizer.common.fragments.ProgressOverlayFragment
import com.callevik.organizer.dashboard.ui.MultiProgressTableAdapter
import com.callevik.organizer.databinding.EventMyEventsGroupCardHolderBinding
import com.callevik.shared.utilities.ScreenBuilder

/**
 * activity may be null; it is handed unchanged to the screen builder's open call.
 */
class MyEventsGroupViewHolder private constructor(
    val activity: FragmentActivity?,
    val binding: EventMyEventsGroupCardHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, activity: FragmentActivity?): MyEventsGroupViewHolder {
            val binding = EventMyEventsGroupCardHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyEventsGroupViewHolder(activity, binding)
        }
    }

    fun showGroup(group: EventGroup) {

        binding.eventName.text = group.name
        binding.chevron.visibility = View.GONE
        // The size is passed twice: first to pick the plural form, then as the number to format,
        // so 1 gives the singular string and 3 gives the plural one.
        val countText = itemView.context.resources.getQuantityString(R.plurals.count_events, group.eventIds.size, group.eventIds.size)
        binding.eventDate.text = countText

        // The listener is reassigned on every bind, so a recycled holder peeks at the group it
        // currently shows.
        binding.eventCard.onPeekListener = object : PeekFrameLayout.OnPeekListener {
            override fun onPeek(): Boolean {
                val screenBuilder = MultiProgressOverlayFragment.screenBuilder(MultiProgressTableAdapter.Mode.SALES, group)
                screenBuilder.open(activity)
                return true
            }

            override fun onPeekDone() {
                ScreenBuilder.popIfTopMost(itemView.context, ProgressOverlayFragment::class.java)
            }

        }
    }
}
