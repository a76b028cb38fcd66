/*
 * Binds a repeating event to a card in a RecyclerView list. It shows the event's name and, in
 * place of a date, a fixed recurring-event label. Holders are built only through create, which
 * inflates the layout without attaching it to the parent.
 */
package com.callevik.organizer.event.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventMyEventsRepeatingCardHolderBinding

class MyEventsRepeatingCardViewHolder private constructor(
    val binding: EventMyEventsRepeatingCardHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): MyEventsRepeatingCardViewHolder {
            val binding = EventMyEventsRepeatingCardHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyEventsRepeatingCardViewHolder(binding)
        }
    }

    internal fun showEvent(event: Event) {
        binding.eventName.text = event.textName

        // The date line uses no event data, so every repeating event shows the same string.
        binding.eventDate.text = itemView.context.getString(R.string.my_recurring_event)
    }
}
