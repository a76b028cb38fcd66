/*
 * Adapts a ConnectionTokenAnalyticsAction and a prepared param list to the Event interface,
 * reported under TTPAnalyticsCategory with no label or value.
 */
package com.callevik.android.integrations.stripe.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

/**
 * Events to track success and failure for Stripe Connection Token
 */
internal class ConnectionTokenAnalyticsEvent(
    action: ConnectionTokenAnalyticsAction,
    val eventParams: List<Param> = emptyList(),
) : Event {

    /**
     * The action's name comes from the enum's value string, so CONNECTION_TOKEN_ERROR is reported
     * as connection_token_failure.
     */
    override val action: Event.Action = object : Event.Action {
        override val name: String
            get() = action.value
    }

    override val category: Analytics.Category
        get() = TTPAnalyticsCategory

    override fun params(): List<Param> = eventParams

    override val label: String?
        get() = null

    override val value: Long?
        get() = null
}
