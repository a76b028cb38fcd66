/*
 * Builds the option rows for one ticket category of an event and seeds the shared selection map
 * from the saved display settings. The rows are a blank title and a show-all row. When any ticket
 * class matches the category, a second title follows, then one item row per matching class.
 */
package com.callevik.organizer.dashboard.utilities

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEvent

class DisplayOptionsTicketsAdapter(
    activity: FragmentActivity?,
    context: Context,
    oe: OrganizerEvent,
    val category: TicketClass.Category,
) : DisplayOptionsBaseAdapter(activity, context) {

    init {
        // With no saved list, every ticket class id of the event counts as chosen, so all rows
        // start selected.
        val ticketClasses = DisplayOptions.getCurrentSettings(context).ticketClasses ?: oe.ticketClasses?.mapNotNull { it.ticketClassId } ?: listOf()

        oe.ticketClasses?.let { ticketClasses1 ->
            ticketClasses1.filter {
                // ADMISSION takes every class except add-ons and donations; any other category
                // must match exactly.
                when(category){
                    TicketClass.Category.ADMISSION -> it.category != TicketClass.Category.ADD_ON && it.category != TicketClass.Category.DONATION
                    else -> it.category == category
                }
            }.mapNotNull { it.ticketClassId }.forEach {
                selection[it] = ticketClasses.contains(it)
            }
        }

        data.apply {
            add(HolderData(HolderType.TITLE, title = ""))
            add(HolderData(HolderType.SELECT_ALL, context.getString(R.string.show_all)))
            oe.ticketClasses?.let { ticketClasses2 ->
                ticketClasses2.filter {
                    when(category){
                        TicketClass.Category.ADMISSION -> it.category != TicketClass.Category.ADD_ON && it.category != TicketClass.Category.DONATION
                        else -> it.category == category
                    }
                }.map { HolderData(HolderType.ITEM, ticketType = it) }.apply {
                    // Example: General and VIP under ADMISSION plus an add-on give blank title,
                    // show-all, title, General, VIP.
                    if (this.isNotEmpty()) {
                        add(HolderData(HolderType.TITLE))
                        addAll(this)
                    }
                }
            }
        }
    }
}
