/*
 * Analytics event built from a given category, an action whose string value becomes the event
 * name, and optional params and label. The numeric value is always null.
 */
package com.callevik.organizer.mlkit.client

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

open class GoogleMlKitAnalyticsEvent(
    open val userCategory: Analytics.Category,
    action: GoogleMlKitAnalyticsAction,
    open val eventParams: List<Param> = emptyList(),
    open val labelParam: String? = null
) : Event {
    override val category: Analytics.Category
        get() = userCategory
    /**
     * Wraps the enum so that only its string value reaches Event.Action.
     */
    override val action: Event.Action = object : Event.Action {
        override val name: String
            get() = action.value
    }
    override val label: String?
        get() = labelParam
    override val value: Long?
        get() = null

    override fun params(): List<Param> {
        return eventParams
    }
}
