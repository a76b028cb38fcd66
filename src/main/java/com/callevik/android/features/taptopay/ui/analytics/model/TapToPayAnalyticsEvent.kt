/*
 * Adapts a category string and a TTPAnalyticsAction to the shared analytics Event interface. Each
 * is wrapped in an anonymous object whose name is fixed at construction. Label and value are
 * always null, and params returns the list given.
 */
package com.callevik.android.features.taptopay.ui.analytics.model

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction

/**
 * A [Event][com.callevik.android.analytics.analytics.Event] within TTP Analytics
 *
 */
internal class TapToPayAnalyticsEvent(
    category: String,
    action: TTPAnalyticsAction,
    val eventParams: List<Param> = emptyList()
) : Event {

    override val category: Analytics.Category = object : Analytics.Category {
        override val name: String = category
    }
    override val action: Event.Action = object : Event.Action {
        // Takes the action's value string, not the enum constant's name.
        override val name: String = action.value
    }
    override val label: String? = null
    override val value: Long? = null
    override fun params(): List<Param> {
        return eventParams
    }
}
