/*
 * Builds Tap to Pay device-setup screen states: rows for location, Bluetooth and NFC, or an error
 * state. The methods are default methods of an interface, so a view model can mix them in.
 * onLoadingDefault and onPermissionResult both start from getCurrentPermissionState.
 * onPermissionResult then rewrites each row's status through getPermissionStatus. Effects are
 * never emitted directly; callers pass an effect function that is handed a lambda producing the
 * effect, and row actions call it only on click.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate.viewModel

import androidx.annotation.StringRes
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.android.features.taptopay.ui.contract.devicesetup.DeviceSetupViewState.ErrorState
import com.callevik.android.features.taptopay.ui.contract.devicesetup.DeviceSetupViewState.Loading
import com.callevik.android.features.taptopay.ui.contract.devicesetup.DeviceSetupViewState.PermissionState
import com.callevik.android.features.taptopay.ui.contract.devicesetup.PermissionItem
import com.callevik.android.features.taptopay.ui.contract.devicesetup.PermissionItemViewState
import com.callevik.android.features.taptopay.ui.contract.devicesetup.PermissionUiModel
import com.callevik.android.features.taptopay.ui.presentation.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorCode
import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorScreenUiModel
import com.callevik.android.features.taptopay.ui.presentation.common.toTTPErrorScreenUiModel

interface DeviceSetupReducer {

    /**
     * Returns Success when isEnabled is true; otherwise it returns an Error row with the string
     * resource and a resolve action. Nothing is tracked or emitted until that action runs, and
     * then trackClick is called before effect.
     */
    fun getPermissionStatus(
        isEnabled: Boolean,
        @StringRes error: Int,
        effect: (() -> TTPCommonEffects) -> Unit,
        errorEffect: TTPCommonEffects,
        trackClick: () -> Unit,
    ): PermissionItemViewState {
        return if (isEnabled) {
            PermissionItemViewState.Success
        } else {
            PermissionItemViewState.Error(
                errorText = error,
                onResolveClick = {
                    trackClick()
                    effect { errorEffect }
                },
            )
        }
    }

    /**
     * Yields the current rows unchanged if the state is already a PermissionState. After an error
     * or while loading, it yields fresh rows with PermissionUiModel's default statuses.
     */
    fun DeviceSetupViewState.onLoadingDefault(
        effect: (() -> TTPCommonEffects) -> Unit,
        source: TTPSource,
    ): PermissionState = getCurrentPermissionState(effect, source)

    /**
     * Rebuilds all three row statuses from the latest checks, and copy keeps each row's other
     * fields. Location and Bluetooth count as enabled only when both the permission and the device
     * setting are on.
     */
    @Suppress("LongParameterList")
    fun DeviceSetupViewState.onPermissionResult(
        isLocationEnabled: Boolean,
        isBluetoothEnabled: Boolean,
        isLocationSettingEnabled: Boolean,
        isBluetoothSettingEnabled: Boolean,
        isNfcSettingEnabled: Boolean,
        isNfcEnabled: Boolean,
        effect: (() -> TTPCommonEffects) -> Unit,
        trackLocationClick: () -> Unit,
        trackBluetoothClick: () -> Unit,
        source: TTPSource,
    ): PermissionState = getCurrentPermissionState(effect, source).let { currentState ->
        currentState.copy(
            locationPermissions = currentState.locationPermissions.copy(
                status = getPermissionStatus(
                    isEnabled = isLocationEnabled && isLocationSettingEnabled,
                    error = R.string.location_permission_error,
                    effect = effect,
                    errorEffect = if (!isLocationSettingEnabled) {
                        // The device setting is checked first. If the permission is granted but
                        // the setting is off, the click opens device location settings. If the
                        // setting is on but the permission is missing, it opens the app's detail
                        // settings. If both are off, device settings win.
                        TTPCommonEffects.OpenLocationDeviceSettings
                    } else {
                        TTPCommonEffects.NavigateToApplicationDetailSettings
                    },
                    trackClick = trackLocationClick,
                ),
            ),
            bluetoothPermission = currentState.bluetoothPermission.copy(
                status = getPermissionStatus(
                    isEnabled = isBluetoothEnabled && isBluetoothSettingEnabled,
                    error = R.string.bluetooth_permission_error,
                    effect = effect,
                    errorEffect = if (!isBluetoothSettingEnabled) {
                        // Bluetooth makes the same choice between device Bluetooth settings and
                        // the app's detail settings.
                        TTPCommonEffects.OpenBluetoothDeviceSettings
                    } else {
                        TTPCommonEffects.NavigateToApplicationDetailSettings
                    },
                    trackClick = trackBluetoothClick,
                ),
            ),
            nfcPermission = currentState.nfcPermission.copy(
                status = getPermissionStatus(
                    isEnabled = isNfcEnabled,
                    error = R.string.nfc_permission_error,
                    effect = effect,
                    errorEffect = if (!isNfcSettingEnabled) {
                        // The NFC row's status depends on isNfcEnabled alone. isNfcSettingEnabled
                        // only decides whether the click leads to the NFC settings screen or the
                        // app's detail settings.
                        TTPCommonEffects.NavigateToNFCSettingsScreen
                    } else {
                        TTPCommonEffects.NavigateToApplicationDetailSettings
                    },
                    trackClick = trackBluetoothClick,
                ),
            ),
        )
    }

    /**
     * Replaces any current state with an ErrorState. The effect, tracking and retry callbacks are
     * forwarded to toTTPErrorScreenUiModel.
     */
    fun DeviceSetupViewState.toErrorState(
        e: TTPErrorCode,
        effect: (() -> TTPCommonEffects) -> Unit,
        trackErrorClick: (TTPErrorScreenUiModel, Int) -> Unit,
        retryCallback: () -> Unit,
    ): ErrorState {
        return ErrorState(
            error = e.toTTPErrorScreenUiModel(effect, trackErrorClick, retryCallback),
        )
    }

    // Any state other than a permission state starts over with fresh permission items.
    private fun DeviceSetupViewState.getCurrentPermissionState(
        effect: (() -> TTPCommonEffects) -> Unit,
        source: TTPSource,
    ): PermissionState = when (this) {
        is PermissionState -> this
        is ErrorState, is Loading -> PermissionState(
            locationPermissions = PermissionUiModel(permission = PermissionItem.LocationPermission),
            bluetoothPermission = PermissionUiModel(permission = PermissionItem.BluetoothPermission),
            nfcPermission = PermissionUiModel(permission = PermissionItem.NfcPermission),
            onBackClick = {
                if (source == TTPSource.PAYMENT) {
                    // source is captured only when these fresh rows are built, and an existing
                    // PermissionState is returned as is. A later call with another source
                    // therefore leaves its back behaviour unchanged. From PAYMENT, back cancels
                    // the transaction; otherwise it emits BackPressed.
                    effect { TTPCommonEffects.CancelTransaction("") }
                } else {
                    effect { TTPCommonEffects.BackPressed }
                }
            },
        )
    }
}
