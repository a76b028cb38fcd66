/*
 * Events the device-setup screen sends: an initial load, the outcome of a permission request, and
 * a connection check.
 */
package com.callevik.android.features.taptopay.ui.contract.devicesetup

import com.callevik.android.shared.presentation.Event

sealed class DeviceSetupEvents : Event {
    data object Load : DeviceSetupEvents()

    data class PermissionResult(val results: Map<String, Boolean>) : DeviceSetupEvents()

    data object VerifyStripeConnection : DeviceSetupEvents()
}
