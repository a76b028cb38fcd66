/*
 * Lists the current organizer event's ticket classes in a searchable overlay and leaves out the
 * one id passed through screenBuilder. When nothing matches, it shows an empty state whose action
 * goes back.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.GenericSimpleListFragmentOverlay
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder

@ModalFragment
class TicketClassPickerFragment : GenericSimpleListFragmentOverlay<TicketClass>() {

    @InstanceState(EXCLUDE)
    var exclude: String? = null
        private set

    override fun getSearchViewHint(): String = getString(R.string.search)

    override fun getTitleText(): String = getString(R.string.my_events_edit_select_ticket_types)

    override fun getDisplayString(item: TicketClass): String {
        return item.name
    }

    override fun onEmptyResult() {
        showEmptyState(R.drawable.ic_ticket_48dp, R.string.my_events_edit_select_ticket_types_empty) {
            goBack()
        }
    }

    /**
     * A null query acts as an empty string, which every name contains, and matching ignores case.
     * With no activity or with null ticketClasses, the elvis yields an empty list.
     */
    override fun filter(filter: String?): List<TicketClass> {
        return activity?.let {
            val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(it)
            event.ticketClasses?.filter { exclude != it.ticketClassId && it.name.contains(filter ?: "", true) }
        } ?: ArrayList()
    }

    companion object {

        const val EXCLUDE = "exclude"

        /**
         * ticketClassId is stored under EXCLUDE and removed from the filtered results.
         */
        fun screenBuilder(ticketClassId: String?): ScreenBuilder {
            return ScreenBuilder(TicketClassPickerFragment::class.java)
                .putExtra(EXCLUDE, ticketClassId)
        }
    }
}
