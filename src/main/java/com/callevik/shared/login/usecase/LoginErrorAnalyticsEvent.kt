/*
 * Analytics event for a failed login, filed under loginPlayIntegrityCategory with the failure
 * message as its label and no value or params.
 */
package com.callevik.shared.login.usecase

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

class LoginErrorAnalyticsEvent(message: String) : Event {
    override val category: Analytics.Category = loginPlayIntegrityCategory
    /**
     * This anonymous action is identified only by its name.
     */
    override val action = object : Event.Action {
        override val name: String = "LoginPIFailure"
    }
    override val label: String? = message
    override val value: Long? = null
    override fun params(): List<Param> = emptyList()
}
