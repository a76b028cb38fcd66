package com.callevik.organizer.event.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventMyEventsRepeatingCardHolderBinding

/**
 * Recurring Event Card
 */
class MyEventsRepeatingCardViewHolder private constructor(
    /**
     * Get the XML generated binding for this class.
     *
     */

    val binding: EventMyEventsRepeatingCardHolderBinding
) : RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * Show a recurring event.
     *
     * @param event the event to show.
     */
    internal fun showEvent(event: Event) {
        // The name is set on each bind because holders are reused across rows.
        binding.eventName.text = event.textName
        // Recurring events show a fixed label instead of a date.
        binding.eventDate.text = itemView.context.getString(R.string.my_recurring_event)
    }

    companion object {
        /**
         * Create a new recurring event view holder.
         *
         * @param parent the parent ViewGroup. Not null.
         * @return the view holder
         */
        @JvmStatic
        fun create(parent: ViewGroup): MyEventsRepeatingCardViewHolder {
            // Inflated without attaching; RecyclerView attaches the item view when it lays out the
            // row.
            val binding = EventMyEventsRepeatingCardHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return MyEventsRepeatingCardViewHolder(binding)
        }
    }
}
