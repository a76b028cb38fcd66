/*
 * Gives Compose tooling two previews of DeviceSetupScreen in its permission state, one in the
 * light theme and one in the dark theme. Both previews share one fixed state built from the
 * location and Bluetooth permission items, so they differ only in the night-mode flag passed to
 * EBTheme.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.devicesetup

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.wiseposreader.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.features.wiseposreader.ui.contract.devicesetup.PermissionItem
import com.callevik.features.wiseposreader.ui.contract.devicesetup.PermissionUiModel

@ExcludeFromJacocoGeneratedReport
class PermissionScreenPreview {
    /**
     * Only the permission field of each PermissionUiModel is set, so every other field keeps its
     * default value in both previews.
     */
    private val state =
        DeviceSetupViewState.PermissionState(
            locationPermissions = PermissionUiModel(permission = PermissionItem.LocationPermission),
            bluetoothPermission = PermissionUiModel(permission = PermissionItem.BluetoothPermission),
        )

    @Preview
    @Composable
    fun PermissionPreview() {
        EBTheme(nightMode = false) {
            DeviceSetupScreen(
                state = state,
            )
        }
    }

    @Preview
    @Composable
    fun PermissionDarkModePreview() {
        EBTheme(nightMode = true) {
            DeviceSetupScreen(
                state = state,
            )
        }
    }
}
