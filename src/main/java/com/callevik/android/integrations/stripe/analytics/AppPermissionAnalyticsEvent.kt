package com.callevik.android.integrations.stripe.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

/**
 * Events required to track analytics for Location and Bluetooth Permission on TTP App Permission Page
 */
sealed class AppPermissionAnalyticsEvent(
    action: AppPermissionAnalyticsAction,
    open val eventParams: List<Param> = emptyList(),
) : Event {

    /**
     * Built once per event instance from the constructor action, so the action name never changes
     * after the event is created.
     */
    override val action: Event.Action = object : Event.Action {
        override val name: String
            get() = action.value
    }

    /**
     * Shared by every subclass, so permission events never use the category of other analytics
     * classes.
     */
    override val category: Analytics.Category
        get() = AppPermissionAnalyticsCategory

    /**
     * Subclasses that do not override eventParams send an empty list, as the page view and card
     * view or click objects do.
     */
    override fun params(): List<Param> = eventParams

    /**
     * Label and value are always null; any extra data travels only in the params.
     */
    override val label: String?
        get() = null

    override val value: Long?
        get() = null

    /**
     * Event to track status of location and bluetooth permission at load time
     * Fired once just after AppPermissionPage UI load
     */
    data class AppPermissionLaunchStatus(
        val isLocationPermissionEnabled: Boolean,
        val isBluetoothPermissionEnabled: Boolean,
    ) : AppPermissionAnalyticsEvent(AppPermissionAnalyticsAction.APP_PERMISSION_LAUNCH_STATUS) {

        /**
         * Recomputed on every access; always sends both permission params, for example location
         * enabled and bluetooth disabled gives "enabled" and "disabled".
         */
        override val eventParams: List<Param>
            get() = listOf(
                Param(
                    id = AppPermissionAnalyticsParamIds.LOCATION_PERMISSIONS,
                    value = if (isLocationPermissionEnabled) {
                        PermissionStatus.ENABLED.value
                    } else {
                        PermissionStatus.DISABLED.value
                    },
                ),
                Param(
                    id = AppPermissionAnalyticsParamIds.BLUETOOTH_PERMISSIONS,
                    value = if (isBluetoothPermissionEnabled) {
                        PermissionStatus.ENABLED.value
                    } else {
                        PermissionStatus.DISABLED.value
                    },
                ),
            )
    }

    /**
     * [AppPermissionPageView] is a singular event tracking that the permission app  page was opened
     */
    data object AppPermissionPageView : AppPermissionAnalyticsEvent(
        AppPermissionAnalyticsAction.APP_PERMISSION_PAGE_VIEW,
    )

    /**
     * [LocationPermissionAppView] is an event to track view of Location Permission Card
     */
    data object LocationPermissionAppView : AppPermissionAnalyticsEvent(
        AppPermissionAnalyticsAction.LOCATION_PERMISSION_APP_VIEW,
    )

    /**
     * [LocationPermissionAppClick] is an event to track a click on the
     * Location Permission Card
     */
    data object LocationPermissionAppClick : AppPermissionAnalyticsEvent(
        AppPermissionAnalyticsAction.LOCATION_PERMISSION_APP_CLICK,
    )

    /**
     * [BluetoothPermissionAppView] is an event to track view of Bluetooth Permission Card
     */
    data object BluetoothPermissionAppView : AppPermissionAnalyticsEvent(
        AppPermissionAnalyticsAction.BLUETOOTH_PERMISSION_APP_VIEW,
    )

    /**
     * [BluetoothPermissionAppClick] is an event to track a click on the
     * Bluetooth Permission Card
     */
    data object BluetoothPermissionAppClick : AppPermissionAnalyticsEvent(
        AppPermissionAnalyticsAction.BLUETOOTH_PERMISSION_APP_CLICK,
    )

    /**
     * [SystemPermissionForLocationPermission] event to track system permission response for location
     * permission
     */
    data class SystemPermissionForLocationPermission(
        val isGranted: Boolean,
    ) : AppPermissionAnalyticsEvent(AppPermissionAnalyticsAction.SYSTEM_RESPONSE_FOR_LOCATION_PERMISSION) {

        /**
         * Sends a single response param, "allow" when granted and "deny" otherwise.
         */
        override val eventParams: List<Param>
            get() = listOf(
                Param(
                    id = AppPermissionAnalyticsParamIds.RESPONSE,
                    value = if (isGranted) {
                        PermissionResponse.ALLOW.value
                    } else {
                        PermissionResponse.DENY.value
                    },
                ),
            )
    }

    /**
     * [SystemResponseForBluetoothPermission] event to track system permission response for bluetooth
     * permission
     */
    data class SystemResponseForBluetoothPermission(
        val isGranted: Boolean,
    ) : AppPermissionAnalyticsEvent(AppPermissionAnalyticsAction.SYSTEM_RESPONSE_FOR_BLUETOOTH_PERMISSION) {

        /**
         * Uses the same response param id as the location event, so the action name alone tells
         * the two responses apart.
         */
        override val eventParams: List<Param>
            get() = listOf(
                Param(
                    id = AppPermissionAnalyticsParamIds.RESPONSE,
                    value = if (isGranted) {
                        PermissionResponse.ALLOW.value
                    } else {
                        PermissionResponse.DENY.value
                    },
                ),
            )
    }

    /**
     * [PermissionStatus] value of permission [ENABLED] or [DISABLED]
     */
    enum class PermissionStatus(val value: String) {
        /**
         * The string value, not the enum name, is what reaches analytics, so renaming an entry
         * keeps the reported data the same.
         */
        ENABLED("enabled"),
        DISABLED("disabled"),
    }

    /**
     * [PermissionResponse] values of [ALLOW] or [DENY] system permission response
     */
    enum class PermissionResponse(val value: String) {
        /**
         * These strings are the reported values; changing them splits data already collected under
         * the old values.
         */
        ALLOW("allow"),
        DENY("deny"),
    }
}
