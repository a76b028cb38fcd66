package com.callevik.features.stripe_reader_m2.ui.contract.devicesetup

import com.callevik.android.shared.presentation.Event

/**
 * Events the device setup screen sends. Each permission result maps a permission string to whether
 * it was granted.
 */
sealed class DeviceSetupEvents : Event {
    data class LoadDeviceSetupScreen(val pageCount: Int) : DeviceSetupEvents()
    data object LoadPermissionScreen : DeviceSetupEvents()

    /**
     * Permission results are a Map of permission string and if it was granted.
     */
    data class PermissionResult(val results: Map<String, Boolean>) : DeviceSetupEvents()
}
