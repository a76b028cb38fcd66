/*
 * Lists the app permission analytics actions, each carrying a lowercase string as its value.
 */
package com.callevik.features.wiseposreader.ui.analytics.apppermissions

enum class AppPermissionAnalyticsAction(val value: String) {
    /**
     * Page view and launch status cover the permission screen itself. Location and Bluetooth each
     * have view, click and system response entries.
     */
    APP_PERMISSION_PAGE_VIEW("app_permission_pageview"),
    APP_PERMISSION_LAUNCH_STATUS("app_permission_launch_status"),
    LOCATION_PERMISSION_APP_VIEW("location_permission_app_view"),
    LOCATION_PERMISSION_APP_CLICK("location_permission_app_click"),
    BLUETOOTH_PERMISSION_APP_VIEW("bluetooth_permission_app_view"),
    BLUETOOTH_PERMISSION_APP_CLICK("bluetooth_permission_app_click"),
    SYSTEM_RESPONSE_FOR_LOCATION_PERMISSION("system_response_for_location_permission"),
    SYSTEM_RESPONSE_FOR_BLUETOOTH_PERMISSION("system_response_for_bluetooth_permission")
}
