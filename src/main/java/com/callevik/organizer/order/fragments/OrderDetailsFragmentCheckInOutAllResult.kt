/*
 * Toggles attendance for a whole order and returns the Boolean result of the adapter call that was
 * chosen.
 */
package com.callevik.organizer.order.fragments

import android.content.Context
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.organizer.order.ui.OrderDetailsAdapter
import com.callevik.shared.utilities.logAnalyticsEvent

suspend fun OrderDetailsFragment.checkInOutAllResult(adapter: OrderDetailsAdapter,
                                             context: Context) : Boolean{
    // If any attendee is still not checked in, the whole order is checked in; only when all
    // attendees are already checked in does the tap check everyone out. Each branch logs its own
    // analytics action before it calls the adapter.
    return if(!adapter.areAllAttendeesCheckedIn()) {
        logAnalyticsEvent(AnalyticsAction.CHECK_IN_ALL_TICKETS_GUEST)
        adapter.checkInAll(context)
    }
    else {
        logAnalyticsEvent(AnalyticsAction.CHECK_OUT_ALL_TICKETS_GUEST)
        adapter.checkOutAll(context)
    }
}
