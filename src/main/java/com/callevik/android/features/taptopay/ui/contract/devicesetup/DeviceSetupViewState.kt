/*
 * Screen states for device setup: loading, an error screen, or a status for each of the location,
 * Bluetooth and NFC permissions.
 */
package com.callevik.android.features.taptopay.ui.contract.devicesetup

import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorScreenUiModel
import com.callevik.android.shared.presentation.State

/**
 * Every subclass overrides onBackClick and calls this constructor with no arguments, so callers
 * read the subclass value and not this default.
 */
sealed class DeviceSetupViewState(
    open val onBackClick: () -> Unit = {}
) : State {
    // Lambdas compare by reference, so two data-class states with different back callbacks are
    // never equal.
    data class Loading(override val onBackClick: () -> Unit = {}) : DeviceSetupViewState()

    data class ErrorState(
        val error: TTPErrorScreenUiModel,
        override val onBackClick: () -> Unit = {}
    ) : DeviceSetupViewState()

    data class PermissionState(
        val locationPermissions: PermissionUiModel,
        val bluetoothPermission: PermissionUiModel,
        val nfcPermission: PermissionUiModel,
        override val onBackClick: () -> Unit = {}
    ) : DeviceSetupViewState()
}
