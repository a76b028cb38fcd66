/*
 * Holds the parameter keys that AppPermissionAnalyticsEvent attaches to its events; being
 * internal, they are visible only within this module.
 */
package com.callevik.features.wiseposreader.ui.analytics.apppermissions

import com.callevik.android.analytics.analytics.ParamId

internal object AppPermissionAnalyticsParamIds {

    val LOCATION_PERMISSIONS = ParamId("location_permissions")

    val BLUETOOTH_PERMISSIONS = ParamId("bluetooth_permissions")

    val RESPONSE = ParamId("response")
}
