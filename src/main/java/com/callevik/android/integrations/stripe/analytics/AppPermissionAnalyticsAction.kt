package com.callevik.android.integrations.stripe.analytics

/**
 * [AppPermissionAnalyticsAction] to use while tracking an event
 */
enum class AppPermissionAnalyticsAction(val value: String) {

    // List of AppPermissionPage actions

    /**
     * This is singular event fired whenever the app permission page is opened
     */
    APP_PERMISSION_PAGE_VIEW("app_permission_pageview"),

    /**
     * The state of location and bluetooth permission when app permission page is launched
     */
    APP_PERMISSION_LAUNCH_STATUS("app_permission_launch_status"),

    // Analytics for Location Permission Card

    /**
     * Event fired when displaying Location Permission Card
     */
    LOCATION_PERMISSION_APP_VIEW("location_permission_app_view"),

    /**
     * Event fired when user clicks on the Location Permission Card
     */
    LOCATION_PERMISSION_APP_CLICK("location_permission_app_click"),

    // Analytics for Bluetooth Permission Card

    /**
     * Event fired when displaying Bluetooth Permission Card
     */
    BLUETOOTH_PERMISSION_APP_VIEW("bluetooth_permission_app_view"),

    /**
     * Event fired when user clicks on the Bluetooth Permission Card
     */
    BLUETOOTH_PERMISSION_APP_CLICK("bluetooth_permission_app_click"),

    // Analytics for System Flow
    /**
     * Event fired when a response is returned for showing system permission for location permission
     */
    SYSTEM_RESPONSE_FOR_LOCATION_PERMISSION("system_response_for_location_permission"),

    /**
     * Event fired when a response is returned for showing system permission for bluetooth permission
     */
    SYSTEM_RESPONSE_FOR_BLUETOOTH_PERMISSION("system_response_for_bluetooth_permission"),
}
