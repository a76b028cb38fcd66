/*
 * Base for organizer analytics events. Subclasses pass a category, an action and optional params.
 * The class adapts these to the library's Event interface by wrapping the enum strings as the
 * category and action names, and it reports no label or value.
 */
package com.callevik.organizer.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

abstract class OrganizerAnalyticsEvent(
    category1: OrganizerAnalyticsCategory,
    action1: OrganizerAnalyticsAction,
    open val eventParams: List<Param> = emptyList(),
) : Event {

    override val category: Analytics.Category = object : Analytics.Category {
        override val name: String = category1.value
    }

    override val action: Event.Action = object : Event.Action {
        override val name: String = action1.value
    }

    override val label: String? = null

    override val value: Long? = null

    /**
     * Because eventParams is open, a subclass override of it is what this method returns.
     */
    override fun params(): List<Param> = eventParams
}
