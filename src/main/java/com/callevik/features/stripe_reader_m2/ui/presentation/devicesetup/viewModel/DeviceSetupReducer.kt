package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel

import androidx.annotation.StringRes
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffects
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffects.BackPressed
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffects.NavigateToApplicationDetailSettings
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffects.OpenBluetoothDeviceSettings
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffects.OpenLocationDeviceSettings
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.PermissionItem
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.PermissionItemViewState
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.PermissionUiModel
import com.callevik.features.stripereaderm2.ui.R

/**
 * Base interface for Device Setup Reducer.
 */
interface DeviceSetupReducer {
    /**
     * Maps a boolean flag indicating whether a permission is enabled to a
     * [PermissionItemViewState] object.
     *
     * @param isEnabled A boolean flag indicating whether the permission is enabled.
     * @return A [PermissionItemViewState] object representing the current state of the permission.
     */
    fun getPermissionStatus(
        isEnabled: Boolean,
        @StringRes error: Int,
        effect: (() -> StripeM2CommonEffects) -> Unit,
        errorEffect: StripeM2CommonEffects,
        trackClick: () -> Unit
    ): PermissionItemViewState {
        return if (isEnabled) {
            PermissionItemViewState.Success
        } else {
            // The action runs tracking before emitting the effect, and only when the user taps the
            // error item, not when the state is built.
            PermissionItemViewState.Error(errorText = error, onResolveClick = {
                trackClick()
                effect { errorEffect }
            })
        }
    }

    /**
     * Retrieves or initializes the current state of the permission flow.
     *
     * If the current state is already a [DeviceSetupViewState.PermissionState], it is returned as-is.
     * Otherwise, a new [DeviceSetupViewState.PermissionState] is created with default values.
     *
     * @return A [DeviceSetupViewState.PermissionState] instance representing the current permission state.
     */
    fun DeviceSetupViewState.loadPermissionState(effect: (() -> StripeM2CommonEffects) -> Unit): DeviceSetupViewState.PermissionState {
        // With the fallback below, the as? check only skips a call; both paths return the same
        // state when already in PermissionState.
        return this as? DeviceSetupViewState.PermissionState ?: getCurrentPermissionState(effect)
    }

    fun DeviceSetupViewState.onLoadingTutorials(
        pageCount: Int,
        effect: (() -> StripeM2CommonEffects) -> Unit
    ): DeviceSetupViewState.LoadDeviceSetup {
        // Any previous state is discarded; back navigation from this screen always emits
        // BackPressed.
        return DeviceSetupViewState.LoadDeviceSetup(
            pageCount = pageCount,
            onBackClick = { effect { BackPressed } }
        )
    }

    fun DeviceSetupViewState.onPermissionResult(
        isLocationEnabled: Boolean,
        isBluetoothEnabled: Boolean,
        isLocationSettingEnabled: Boolean,
        isBluetoothSettingEnabled: Boolean,
        effect: (() -> StripeM2CommonEffects) -> Unit,
        trackLocationClick: () -> Unit,
        trackBluetoothClick: () -> Unit
    ): DeviceSetupViewState.PermissionState {
        // Building on the current state keeps the existing emitBackPressed callback and any other
        // PermissionState fields; only the two statuses are replaced.
        val state = getCurrentPermissionState(effect)
        return state.copy(
            locationPermissions = state.locationPermissions.copy(
                status = getPermissionStatus(
                    isEnabled = isLocationEnabled && isLocationSettingEnabled,
                    error = R.string.location_permission_error,
                    effect = effect,
                    trackClick = trackLocationClick, errorEffect = if (isLocationSettingEnabled.not()) {
                        OpenLocationDeviceSettings
                    } else {
                        NavigateToApplicationDetailSettings
                    }
                )
            ),
            bluetoothPermission = state.bluetoothPermission.copy(
                status = getPermissionStatus(
                    isEnabled = isBluetoothEnabled && isBluetoothSettingEnabled,
                    error = R.string.bluetooth_permission_error,
                    effect = effect,
                    trackClick = trackBluetoothClick, errorEffect = if (isBluetoothSettingEnabled.not()) {
                        OpenBluetoothDeviceSettings
                    } else {
                        NavigateToApplicationDetailSettings
                    }
                )
            )
        )
    }

    /**
     * Initializes and retrieves the current permission state for the device setup flow.
     *
     * If the current state is a [DeviceSetupViewState.PermissionState], it is returned as-is.
     * Otherwise, a new [DeviceSetupViewState.PermissionState] is created with default values:
     * - Location and Bluetooth permissions with their default status.
     * - A callback to emit [StripeM2CommonEffects.BackPressed] is provided to support navigation.
     *
     * @return A [DeviceSetupViewState.PermissionState] representing the current permission setup state.
     */
    private fun DeviceSetupViewState.getCurrentPermissionState(effect: (() -> StripeM2CommonEffects) -> Unit): DeviceSetupViewState.PermissionState {
        // Any state other than PermissionState is replaced with fresh defaults, so earlier
        // permission statuses are only carried over when already in PermissionState.
        return when (this) {
            is DeviceSetupViewState.PermissionState -> this
            is DeviceSetupViewState.ErrorState,
            is DeviceSetupViewState.LoadDeviceSetup,
            is DeviceSetupViewState.LoadInitialPermissionState,
            is DeviceSetupViewState.SuccessState -> DeviceSetupViewState.PermissionState(
                locationPermissions = PermissionUiModel(PermissionItem.LocationPermission),
                bluetoothPermission = PermissionUiModel(PermissionItem.BluetoothPermission),
                onBackClick = { effect { StripeM2CommonEffects.BackPressed } }
            )
        }
    }
}
