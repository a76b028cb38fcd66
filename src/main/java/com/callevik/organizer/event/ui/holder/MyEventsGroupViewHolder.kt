/*
 * Shows one event group as a card in a RecyclerView list, and lets the user press and hold it to
 * preview the group's progress. Instances come only from create(), which inflates the card's
 * binding. showGroup then fills the card and installs a peek listener. Pressing the card opens a
 * multi-progress overlay in SALES mode for that group on the holder's activity. Releasing it pops
 * ProgressOverlayFragment, but only when that screen is top-most.
 */
package com.callevik.organizer.event.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.components.ui.PeekFrameLayout
import com.callevik.legacy.models.event.EventGroup
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventMyEventsGroupCardHolderBinding
import com.callevik.organizer.common.fragments.MultiProgressOverlayFragment
import com.callevik.organizer.common.fragments.ProgressOverlayFragment
import com.callevik.organizer.dashboard.ui.MultiProgressTableAdapter
import com.callevik.shared.utilities.ScreenBuilder

/**
 * My Events Group Card
 */
class MyEventsGroupViewHolder private constructor(
    val activity: FragmentActivity,
    binding: EventMyEventsGroupCardHolderBinding
) : RecyclerView.ViewHolder(binding.getRoot()) {
    val binding: EventMyEventsGroupCardHolderBinding

    init {
        this.binding = binding
    }

    /**
     * Show the event group.
     *
     * @param group the event group to show.
     */
    fun showGroup(group: EventGroup) {
        binding.eventName.setText(group.name)
        // Hide the chevron
        binding.chevron.setVisibility(View.GONE)

        // The eventDate view shows the group's event count, not a date. The count is passed twice:
        // once to choose the plural form and once as the format argument. So 3 ids give the plural
        // string for quantity 3, formatted with 3.
        binding.eventDate.setText(
            itemView.context.resources.getQuantityString(
                R.plurals.count_events,
                group.eventIds.size,
                group.eventIds.size
            )
        )

        // Handle peek events
        binding.eventCard.onPeekListener = object : PeekFrameLayout.OnPeekListener {
            override fun onPeek(): Boolean {
                MultiProgressOverlayFragment.screenBuilder(
                    MultiProgressTableAdapter.Mode.SALES,
                    group
                ).open(activity)
                // Returning true reports the peek as handled, so onPeekDone is paired with it.
                return true
            }

            override fun onPeekDone() {
                // The pop is conditional, so ending a peek leaves the stack alone unless a
                // ProgressOverlayFragment is the top-most screen.
                ScreenBuilder.popIfTopMost(itemView.context, ProgressOverlayFragment::class.java)
            }
        }
    }

    companion object {
        /**
         * Create a new My Events Group view holder.
         *
         * @param parent the parent ViewGroup. Not null.
         * @param activity the parent activity
         * @return the view holder
         */
        @JvmStatic
        fun create(
            parent: ViewGroup,
            activity: FragmentActivity
        ): MyEventsGroupViewHolder {
            // Passing false for attachToRoot means the parent only supplies layout params.
            // RecyclerView attaches the item view itself.
            val binding = EventMyEventsGroupCardHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return MyEventsGroupViewHolder(activity, binding)
        }
    }
}
