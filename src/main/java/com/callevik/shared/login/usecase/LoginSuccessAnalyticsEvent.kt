/*
 * Single shared analytics event for a successful login, using loginPlayIntegrityCategory like the
 * failure event but with no label, value or params, so every send is identical.
 */
package com.callevik.shared.login.usecase

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

object LoginSuccessAnalyticsEvent : Event {
    override val label: String? = null
    override val value: Long? = null
    override val category: Analytics.Category = loginPlayIntegrityCategory
    override val action: Event.Action = object : Event.Action {
        override val name: String = "LoginPISuccess"
    }

    override fun params(): List<Param> = emptyList()
}
