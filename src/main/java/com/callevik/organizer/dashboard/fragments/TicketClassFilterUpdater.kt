/*
 * Shows or hides the dashboard's "filters applied" label depending on whether the number of
 * displayed ticket classes matches the number of the event's ticket classes. When the label is
 * shown, it states the selected count, and clicking it resets the filter.
 */
package com.callevik.organizer.dashboard.fragments

import android.content.Context
import android.view.View
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.databinding.DashboardDashboardFragmentBinding

class TicketClassFilterUpdater(
    private val binding: DashboardDashboardFragmentBinding,
    private val context: Context,
    private val fragment: DashboardFragment,
) : (List<String>, List<TicketClass>) -> Unit {

    override fun invoke(displayTicketClasses: List<String>, oeTicketClasses: List<TicketClass>) {
        // Only the counts are compared, not which classes are selected. For example, 3 selected
        // out of 5 shows the label, while 5 out of 5 hides it.
        if (displayTicketClasses.size != oeTicketClasses.size) {
            binding.filtersApplied.visibility = View.VISIBLE
            val text = context.resources.getQuantityString(
                R.plurals.dashboard_filter_applied_tool_text,
                displayTicketClasses.size,
                NumberUtils.formatNumber(displayTicketClasses.size)
            )
            binding.filtersApplied.text = text
            binding.filtersApplied.onClick = TicketClassFilterReset(fragment, context)
        } else {
            binding.filtersApplied.visibility = View.GONE
        }
    }

}
