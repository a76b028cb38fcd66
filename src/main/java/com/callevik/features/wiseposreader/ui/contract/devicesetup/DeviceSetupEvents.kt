/*
 * Defines what the device setup screen can send: an initial load, a connection check, and a map of
 * permission results.
 */
package com.callevik.features.wiseposreader.ui.contract.devicesetup

import com.callevik.android.shared.presentation.Event

/**
 * Events for devices setup screen.
 */
sealed class DeviceSetupEvents : Event {
    data object Load : DeviceSetupEvents()

    data object VerifyStripeConnection : DeviceSetupEvents()

    data class PermissionResult(
        val results: Map<String, Boolean>
    ) : DeviceSetupEvents()
}
