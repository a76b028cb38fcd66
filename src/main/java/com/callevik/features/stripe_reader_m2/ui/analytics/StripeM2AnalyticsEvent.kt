/*
 * Wraps a StripeM2AnalyticsAction and an optional parameter list into an analytics Event whose
 * category name is taken from StripeM2AnalyticsCategory, and which has no label and no value.
 */
package com.callevik.features.stripe_reader_m2.ui.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

class StripeM2AnalyticsEvent(
    action: StripeM2AnalyticsAction,
    val eventParams: List<Param> = listOf(),
) : Event {

    override val category: Analytics.Category = object : Analytics.Category {
        override val name: String = StripeM2AnalyticsCategory.name
    }

    override val action: Event.Action = object : Event.Action {
        // The action's value string becomes the reported action name; the constructor parameter
        // itself is not kept as a property.
        override val name: String = action.value
    }

    override val label: String? = null
    override val value: Long? = null
    override fun params(): List<Param> = eventParams
}
