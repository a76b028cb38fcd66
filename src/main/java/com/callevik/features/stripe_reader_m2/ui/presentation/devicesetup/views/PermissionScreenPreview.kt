/*
 * Shows DeviceSetupScreen in a permission state under the light and the dark theme, with one
 * shared state for both previews.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views

import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.PermissionItem
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.PermissionUiModel

@ExcludeFromJacocoGeneratedReport
class PermissionScreenPreview {
    /**
     * The state lists a location and a Bluetooth permission item, and its last argument is an
     * empty lambda, so invoking it does nothing.
     */
    private val state: DeviceSetupViewState.PermissionState = DeviceSetupViewState.PermissionState(PermissionUiModel(PermissionItem.LocationPermission), PermissionUiModel(PermissionItem.BluetoothPermission)) {}

    @Composable
    fun PermissionPreview() {
        // The flag passed to EBTheme is the only difference between this preview and the dark-mode
        // one.
        EBTheme(false) {
            DeviceSetupScreen(state)
        }
    }

    @Composable
    fun PermissionDarkModePreview() {
        EBTheme(true) {
            DeviceSetupScreen(state)
        }
    }
}
