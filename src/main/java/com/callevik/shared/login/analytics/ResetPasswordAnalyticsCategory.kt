/*
 * A singleton analytics category that reports reset-password as its name.
 */
package com.callevik.shared.login.analytics

import com.callevik.android.analytics.Analytics

object ResetPasswordAnalyticsCategory : Analytics.Category {
    override val name: String = "reset-password"
}
