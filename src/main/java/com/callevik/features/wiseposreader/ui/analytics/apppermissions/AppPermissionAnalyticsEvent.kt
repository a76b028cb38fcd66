/*
 * Defines the app-permission screen's analytics events as a sealed hierarchy that implements
 * Event. Each subtype passes its AppPermissionAnalyticsAction to the base constructor, which wraps
 * it in an Event.Action. Subtypes that carry data override eventParams, and params() hands that
 * list to the analytics layer. The two nested enums supply the string values used in those params,
 * which are keyed by AppPermissionAnalyticsParamIds.
 */
package com.callevik.features.wiseposreader.ui.analytics.apppermissions

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

/**
 * The action argument is a plain constructor parameter, not a property, so it stays reachable only
 * through the anonymous Event.Action below, which captures it.
 */
sealed class AppPermissionAnalyticsEvent(
    action: AppPermissionAnalyticsAction,
    open val eventParams: List<Param> = emptyList()
) : Event {

    data object AppPermissionPageView : AppPermissionAnalyticsEvent(
        action = AppPermissionAnalyticsAction.APP_PERMISSION_PAGE_VIEW
    )

    data object LocationPermissionAppView : AppPermissionAnalyticsEvent(
        action = AppPermissionAnalyticsAction.LOCATION_PERMISSION_APP_VIEW
    )

    data object LocationPermissionAppClick : AppPermissionAnalyticsEvent(
        action = AppPermissionAnalyticsAction.LOCATION_PERMISSION_APP_CLICK
    )

    data class SystemPermissionForLocationPermission(
        val isGranted: Boolean
    ) : AppPermissionAnalyticsEvent(
        action = AppPermissionAnalyticsAction.SYSTEM_RESPONSE_FOR_LOCATION_PERMISSION
    ) {
        /**
         * This list is rebuilt on each read: isGranted = true yields a single response param with
         * value "allow", and false yields "deny".
         */
        override val eventParams: List<Param>
            get() = listOf(
                Param(
                    id = AppPermissionAnalyticsParamIds.RESPONSE,
                    value = if (isGranted) PermissionResponse.ALLOW.value else PermissionResponse.DENY.value
                )
            )
    }

    data object BluetoothPermissionAppView : AppPermissionAnalyticsEvent(
        action = AppPermissionAnalyticsAction.BLUETOOTH_PERMISSION_APP_VIEW
    )

    data object BluetoothPermissionAppClick : AppPermissionAnalyticsEvent(
        action = AppPermissionAnalyticsAction.BLUETOOTH_PERMISSION_APP_CLICK
    )

    data class SystemResponseForBluetoothPermission(
        val isGranted: Boolean
    ) : AppPermissionAnalyticsEvent(
        action = AppPermissionAnalyticsAction.SYSTEM_RESPONSE_FOR_BLUETOOTH_PERMISSION
    ) {
        /**
         * This builds the same single response param as the location variant, so the two
         * system-response events differ only by their action.
         */
        override val eventParams: List<Param>
            get() = listOf(
                Param(
                    id = AppPermissionAnalyticsParamIds.RESPONSE,
                    value = if (isGranted) PermissionResponse.ALLOW.value else PermissionResponse.DENY.value
                )
            )
    }

    data class AppPermissionLaunchStatus(
        val isLocationPermissionEnabled: Boolean,
        val isBluetoothPermissionEnabled: Boolean
    ) : AppPermissionAnalyticsEvent(
        action = AppPermissionAnalyticsAction.APP_PERMISSION_LAUNCH_STATUS
    ) {
        /**
         * There are always two params, location first and then bluetooth; for example, (true,
         * false) gives "enabled" then "disabled".
         */
        override val eventParams: List<Param>
            get() = listOf(
                Param(
                    id = AppPermissionAnalyticsParamIds.LOCATION_PERMISSIONS,
                    value = if (isLocationPermissionEnabled) PermissionStatus.ENABLED.value
                    else PermissionStatus.DISABLED.value
                ),
                Param(
                    id = AppPermissionAnalyticsParamIds.BLUETOOTH_PERMISSIONS,
                    value = if (isBluetoothPermissionEnabled) PermissionStatus.ENABLED.value
                    else PermissionStatus.DISABLED.value
                )
            )
    }

    enum class PermissionResponse(val value: String) {
        ALLOW("allow"),
        DENY("deny")
    }

    enum class PermissionStatus(val value: String) {
        ENABLED("enabled"),
        DISABLED("disabled")
    }

    /**
     * Every subtype reports this same category object.
     */
    override val category: Analytics.Category
        get() = AppPermissionAnalyticsCategory

    // Action name is read from the analytics action on every access
    override val action: Event.Action = object : Event.Action {
        override val name: String
            get() = action.value
    }

    /**
     * None of these events sends a label or a value; all their data travels through params().
     */
    override val label: String?
        get() = null

    override val value: Long?
        get() = null

    /**
     * This dispatches to the subtype's override, so the object subtypes return the default empty
     * list.
     */
    override fun params(): List<Param> = eventParams
}
