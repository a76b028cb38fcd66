package com.callevik.android.integrations.stripe.analytics

import com.callevik.android.analytics.analytics.ParamId

/**
 * Params ids required to track analytics for Location and Bluetooth Permission on TTP App Permission Page
 */
object AppPermissionAnalyticsParamIds {

    /**
     * Paramid tracks for ENABLED/DISABLE status of Location Permission
     */
    val LOCATION_PERMISSIONS = ParamId("location_permissions")

    /**
     * Paramid tracks for ENABLED/DISABLE status of Bluetooth Permission
     */
    val BLUETOOTH_PERMISSIONS = ParamId("bluetooth_permissions")

    /**
     * Paramid tracks for ALLOW/DENY response to System Permission card
     */
    val RESPONSE = ParamId("response")
}
