package com.callevik.android.features.taptopay.ui.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.callevik.android.integrations.stripe.usecase.IsBluetoothSettingEnabled
import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled
import com.callevik.android.integrations.stripe.usecase.IsNfcSettingEnabled
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Use case that checks the TTP permissions and device settings.
 * True when all the required permissions are granted and all device settings are on.
 */
class ShouldAskForTTPPermission @Inject constructor(
    @ApplicationContext private val context: Context,
    private val isLocationSettingEnabled: IsLocationSettingEnabled,
    private val isNfcSettingEnabled: IsNfcSettingEnabled,
    private val isBluetoothSettingEnabled: IsBluetoothSettingEnabled
) {

    /**
     * InlinedApi is suppressed because the Bluetooth constants are only read behind the SDK check
     * below.
     */
    @SuppressLint("InlinedApi")
    operator fun invoke(): Boolean {
        // Each capability needs both the runtime permission and the device setting to be on.
        val locationEnabled =
            hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && isLocationSettingEnabled()
        // Bluetooth permissions and setting are only checked from Android S (31) on
        val bluetoothEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both BLUETOOTH_CONNECT and BLUETOOTH_SCAN are required. If either is missing,
            // Bluetooth counts as off.
            hasPermission(Manifest.permission.BLUETOOTH_CONNECT) &&
                hasPermission(Manifest.permission.BLUETOOTH_SCAN) && isBluetoothSettingEnabled()
        } else true
        val nfcEnabled = hasPermission(Manifest.permission.NFC) && isNfcSettingEnabled()
        // This is true only when location, Bluetooth (or a pre-S device) and NFC all pass.
        return locationEnabled && bluetoothEnabled && nfcEnabled
    }

    private fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(context, permission)
            .run { this == PackageManager.PERMISSION_GRANTED }
}
