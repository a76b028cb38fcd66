/*
 * Names the app permissions analytics category with a constant string returned from its getter.
 */
package com.callevik.features.wiseposreader.ui.analytics.apppermissions

import com.callevik.android.analytics.Analytics

object AppPermissionAnalyticsCategory : Analytics.Category {
    override val name: String
        get() = "app_permissions"
}
