package com.callevik.android.integrations.stripe.analytics

import com.callevik.android.analytics.Analytics

/**
 * [AppPermissionAnalyticsCategory] to use while tracking an event
 */
object AppPermissionAnalyticsCategory : Analytics.Category {
    /**
     * Every permission event reports under this category name, whatever its action.
     */
    override val name: String
        get() = "app_permissions"
}
