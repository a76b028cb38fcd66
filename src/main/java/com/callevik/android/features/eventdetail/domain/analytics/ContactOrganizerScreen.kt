/*
 * Screen view with the id ContactOrganizer, whose single param sets the screen to "listing".
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Param

class ContactOrganizerScreen : Analytics.Screen {
    override val id: String = "ContactOrganizer"

    override fun params(): List<Param> = listOf(
        Param(NetworkAnalyticsParamId.Screen, "listing")
    )
}
