package com.callevik.android.features.taptopay.ui.presentation.activate

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.features.taptopay.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.android.features.taptopay.ui.contract.devicesetup.PermissionItem
import com.callevik.android.features.taptopay.ui.contract.devicesetup.PermissionUiModel
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

/**
 * Preview-only code, kept out of the Jacoco coverage report.
 */
@ExcludeFromJacocoGeneratedReport
class PermissionScreenPreview {
    /**
     * One state object is shared by both previews so that only the theme differs. Location,
     * Bluetooth and NFC each take PermissionUiModel defaults apart from the permission. The empty
     * onBackClick does nothing when the preview back button is tapped.
     */
    private val state = DeviceSetupViewState.PermissionState(
        locationPermissions = PermissionUiModel(permission = PermissionItem.LocationPermission),
        bluetoothPermission = PermissionUiModel(permission = PermissionItem.BluetoothPermission),
        nfcPermission = PermissionUiModel(permission = PermissionItem.NfcPermission),
        onBackClick = {}
    )

    @Preview(showBackground = true, name = "Day mode")
    @Composable
    fun PermissionPreview() {
        EBTheme(nightMode = false) {
            DeviceSetupScreen(
                state = state
            )
        }
    }

    /**
     * UI_MODE_NIGHT_YES pairs with isDarkTheme = true below; EBTheme's own flag drives the
     * palette.
     */
    @Preview(
        showBackground = true,
        name = "Night mode",
        uiMode = UI_MODE_NIGHT_YES
    )
    @Composable
    fun PermissionDarkModePreview() {
        EBTheme(nightMode = true) {
            DeviceSetupScreen(state = state)
        }
    }
}
