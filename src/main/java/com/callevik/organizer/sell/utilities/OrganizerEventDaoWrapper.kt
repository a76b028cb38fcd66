package com.callevik.organizer.sell.utilities

import android.app.Activity
import android.content.Context
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao

/**
 * Wraps OrganizerEventDao calls.
 */
class OrganizerEventDaoWrapper {

    /**
     * Gets the [OrganizerEvent]. If it is null, finishes the activity.
     */
    fun getCurrentOrganizerEventOrGoBack(activity: Activity): OrganizerEvent? =
        OrganizerEventDao.getCurrentOrganizerEventOrGoBack(activity)

    /**
     * Gets the current [OrganizerEvent].
     */
    fun getCurrentOrganizerEvent(context: Context): OrganizerEvent? =
        OrganizerEventDao.getCurrentOrganizerEvent(context)
}
