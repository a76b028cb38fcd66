/*
 * Models each screen the device setup flow can show as one subtype of a sealed state, so a `when`
 * over it must cover all five cases. Every subtype overrides the shared back callback.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.devicesetup

import androidx.compose.runtime.Immutable
import com.callevik.android.shared.presentation.State
import com.callevik.features.stripe_reader_m2.ui.contract.common.model.StripeM2ErrorScreenUiModel

sealed class DeviceSetupViewState: State {
    /**
     * Defaults to a no-op, so any state built without a handler ignores back presses rather than
     * failing.
     */
    open val onBackClick: () -> Unit = {}

    data class LoadDeviceSetup(
        val pageCount: Int,
        override val onBackClick: () -> Unit = {},
    ) : DeviceSetupViewState()

    data class ErrorState(
        val error: StripeM2ErrorScreenUiModel,
        override val onBackClick: () -> Unit = {},
    ) : DeviceSetupViewState()

    data class LoadInitialPermissionState(
        override val onBackClick: () -> Unit = {},
    ) : DeviceSetupViewState()

    @Immutable
    data class PermissionState(
        val locationPermissions: PermissionUiModel,
        val bluetoothPermission: PermissionUiModel,
        override val onBackClick: () -> Unit = {},
    ) : DeviceSetupViewState()

    data class SuccessState(
        override val onBackClick: () -> Unit = {},
    ) : DeviceSetupViewState()
}
