/*
 * Loads check-in sales data for one event and grouping through the shared attendee sync DAO,
 * filtered by the dashboard's selected ticket classes; the result may be null.
 */
package com.callevik.organizer.dashboard.fragments

import com.callevik.legacy.models.dashboard.EventSales
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEvent

class FetchCheckInResult(
    private val grouping: EventSales.Grouping,
    private val event: OrganizerEvent,
    private val fragment: DashboardFragment
) {

    suspend operator fun invoke(): EventSales? {
        return AttendeeSyncDao.getInstance().getCheckinData(event, grouping, fragment.displayOptions.ticketClasses)
    }
}
