/*
 * Wraps a login action, a category, an optional label and a parameter list as an Event, so each
 * login event only supplies what differs.
 */
package com.callevik.shared.login.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

open class LoginAnalyticsEvent(
    open val userCategory: Analytics.Category,
    loginAction: LoginAnalyticsAction,
    open val eventParams: List<Param> = listOf(),
    open val labelParam: String? = null,
) : Event {
    /**
     * An anonymous Action whose name is read from loginAction.value on each access; this event
     * never reports a numeric value.
     */
    override val action: Event.Action = object : Event.Action  {
        override val name: String
            get() = loginAction.value
    }
    override val category: Analytics.Category
        get() = userCategory
    override val label: String?
        get() = labelParam
    override val value: Long?
        get() = null
    override fun params(): List<Param> = eventParams
}
