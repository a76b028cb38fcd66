/*
 * Models the device setup screen as exactly one of three states, each with a back-click callback
 * that defaults to a no-op.
 */
package com.callevik.features.wiseposreader.ui.contract.devicesetup

import com.callevik.android.shared.presentation.State
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel

/**
 * Subclasses override onBackClick, so the base default is never read through them.
 */
sealed class DeviceSetupViewState(open val onBackClick: () -> Unit = {}) : State {
    data class Loading(override val onBackClick: () -> Unit = {}) : DeviceSetupViewState()

    data class PermissionState(
        val locationPermissions: PermissionUiModel,
        val bluetoothPermission: PermissionUiModel,
        override val onBackClick: () -> Unit = {}
    ) : DeviceSetupViewState()

    data class ErrorState(
        val error: ErrorScreenUiModel,
        override val onBackClick: () -> Unit = {}
    ) : DeviceSetupViewState()
}
