package com.callevik.features.wiseposreader.ui.presentation.viewmodel.devicesetup

import androidx.annotation.StringRes
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel
import com.callevik.features.wiseposreader.ui.contract.common.WiseposErrorCode
import com.callevik.features.wiseposreader.ui.contract.common.mapper.WiseposCommonEffects
import com.callevik.features.wiseposreader.ui.contract.common.mapper.toErrorScreenUiModel
import com.callevik.features.wiseposreader.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.features.wiseposreader.ui.contract.devicesetup.PermissionItem
import com.callevik.features.wiseposreader.ui.contract.devicesetup.PermissionItemViewState
import com.callevik.features.wiseposreader.ui.contract.devicesetup.PermissionUiModel

/**
 * Reducer helpers for the device setup screen; each builds a new view state from the current one
 * plus permission or error input.
 */
internal interface DeviceSetupReducer {

    /**
     * This method get permission status based on [isEnabled].
     * If [isEnabled] is true then it's mean permission is granted and
     * [PermissionItemViewState.Success] is returned otherwise
     * [PermissionItemViewState.Error] is returned.
     *
     * @param isEnabled determine the state of permission.
     * @param error error message resId of permission.
     *
     */
    fun getPermissionStatus(
        isEnabled: Boolean,
        @StringRes error: Int,
        effect: (() -> WiseposCommonEffects) -> Unit,
        errorEffect: WiseposCommonEffects,
        trackClick: () -> Unit,
    ) = if (isEnabled) {
        PermissionItemViewState.Success
    } else {
        PermissionItemViewState.Error(
            errorText = error,
        ) {
            trackClick()
            effect {
                errorEffect
            }
        }
    }

    /**
     * This method is reduce the loading view to permission view.
     *
     * @return [DeviceSetupViewState.PermissionState] - updated state with permissions info.
     */
    fun DeviceSetupViewState.onLoadingDefault(
        effect: (() -> WiseposCommonEffects) -> Unit,
    ): DeviceSetupViewState.PermissionState {
        return getCurrentPermissionState(effect)
    }

    /**
     * This method is reduce the permission result with permission view state.
     *
     * @param isLocationEnabled - indicate location permission is granted or not.
     * @param isBluetoothEnabled - indicate bluetooth permission is granted or not.
     * @param isLocationSettingEnabled - indicate location setting is enabled or not.
     * @param isBluetoothSettingEnabled - indicate bluetooth setting is enabled or not.
     *
     * @return [DeviceSetupViewState.PermissionState] - updated state with permissions info.
     */
    fun DeviceSetupViewState.onPermissionResult(
        isLocationEnabled: Boolean,
        isBluetoothEnabled: Boolean,
        isLocationSettingEnabled: Boolean,
        isBluetoothSettingEnabled: Boolean,
        effect: (() -> WiseposCommonEffects) -> Unit,
        trackLocationClick: () -> Unit,
        trackBluetoothClick: () -> Unit,
    ): DeviceSetupViewState.PermissionState {
        // Location counts as enabled only when the app permission is granted and the device
        // location setting is on; either one being off yields an error row.
        val locationEnableState = isLocationEnabled && isLocationSettingEnabled
        val bluetoothEnableState = isBluetoothEnabled && isBluetoothSettingEnabled
        // Rebuilding from the current permission state keeps its titles and back button and
        // replaces only the two per-item states.
        val currentState = getCurrentPermissionState(effect)
        return currentState.copy(
            locationPermissions = currentState.locationPermissions.copy(
                status = getPermissionStatus(
                    isEnabled = locationEnableState,
                    error = R.string.location_permission_error,
                    effect = effect,
                    errorEffect = if (!isLocationSettingEnabled) {
                        WiseposCommonEffects.OpenLocationDeviceSettings
                    } else {
                        WiseposCommonEffects.NavigateToApplicationDetailSettings
                    },
                    trackClick = trackLocationClick,
                ),
            ),
            bluetoothPermission = currentState.bluetoothPermission.copy(
                status = getPermissionStatus(
                    isEnabled = bluetoothEnableState,
                    error = R.string.bluetooth_permission_error,
                    effect = effect,
                    errorEffect = if (!isBluetoothSettingEnabled) {
                        WiseposCommonEffects.OpenBluetoothDeviceSettings
                    } else {
                        WiseposCommonEffects.NavigateToApplicationDetailSettings
                    },
                    trackClick = trackBluetoothClick,
                ),
            ),
        )
    }

    /**
     * This method is reduce the current view to error view.
     *
     * @param e - indicate the failure or error.
     *
     * @return [DeviceSetupViewState.ErrorState] - updated state with error info.
     */
    fun DeviceSetupViewState.toErrorState(
        e: WiseposErrorCode,
        effect: (() -> WiseposCommonEffects) -> Unit,
        trackErrorClick: (ErrorScreenUiModel, Int?) -> Unit,
        retryCallback: () -> Unit,
    ): DeviceSetupViewState.ErrorState {
        // Error screen content, including retry and close behaviour, comes from the error code
        // mapper; this only wraps it in ErrorState.
        return DeviceSetupViewState.ErrorState(
            e.toErrorScreenUiModel(
                effect = effect,
                trackClick = trackErrorClick,
                retryCallback = retryCallback,
            ),
        )
    }

    /**
     * This method is used to return PermissionState as current state.
     *
     * @return DeviceSetupViewState.PermissionState
     */
    private fun DeviceSetupViewState.getCurrentPermissionState(
        effect: (() -> WiseposCommonEffects) -> Unit,
    ): DeviceSetupViewState.PermissionState {
        // Only an existing PermissionState is reused as is; Error and Loading both reset to fresh
        // permission rows, discarding any error info.
        return when (val state = this) {
            is DeviceSetupViewState.PermissionState -> {
                state
            }

            is DeviceSetupViewState.ErrorState,
            is DeviceSetupViewState.Loading, -> {
                DeviceSetupViewState.PermissionState(
                    locationPermissions = PermissionUiModel(
                        permission = PermissionItem.LocationPermission,
                    ),
                    bluetoothPermission = PermissionUiModel(
                        permission = PermissionItem.BluetoothPermission,
                    ),
                    onBackClick = {
                        effect {
                            WiseposCommonEffects.BackPressed
                        }
                    },
                )
            }
        }
    }
}
