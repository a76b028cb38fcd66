/*
 * Clears the dashboard's ticket class filter by nulling the selection, then saves the updated
 * display options and refreshes the fragment, in that order.
 */
package com.callevik.organizer.dashboard.fragments

import android.content.Context
import com.callevik.organizer.dashboard.utilities.DisplayOptions

class TicketClassFilterReset(
    private val fragment: DashboardFragment,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        val displayOptions = fragment.displayOptions
        displayOptions.ticketClasses = null
        DisplayOptions.save(context, displayOptions)
        fragment.onRefresh()
    }
}
