/*
 * Analytics category whose name tags events sent by trackEmailSentEvent.
 */
package com.callevik.shared.login.analytics

import com.callevik.android.analytics.Analytics

object EmailSentAnalyticsCategory : Analytics.Category {
    override val name = "email-sent-confirmation"
}
