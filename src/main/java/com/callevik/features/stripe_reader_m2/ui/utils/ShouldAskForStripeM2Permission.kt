/*
 * Reports whether the reader's location and Bluetooth prerequisites are all in place. The check
 * combines runtime permission checks against the application context with the injected setting
 * checks. The result is true only when every applicable check passes. Below Android 12, the
 * Bluetooth part is treated as satisfied without consulting the Bluetooth setting at all.
 */
package com.callevik.features.stripe_reader_m2.ui.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.callevik.android.integrations.stripe.usecase.IsBluetoothSettingEnabled
import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Returns true when the location permission and setting are granted and enabled and,
 * on Android 12 and above, the Bluetooth permissions and setting as well
 */
class ShouldAskForStripeM2Permission @Inject constructor(
    @ApplicationContext private val context: Context,
    private val isLocationSettingEnabled: IsLocationSettingEnabled,
    private val isBluetoothSettingEnabled: IsBluetoothSettingEnabled
) {

    operator fun invoke(): Boolean {

        // The && short-circuits, so the location setting is only queried once fine location
        // permission is granted.
        val locationPermissionOk = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
            isLocationSettingEnabled()

        val bluetoothPermissionOk = when {
            // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from Android 12
            // (S) onward, which is why this branch is gated on SDK_INT.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                hasPermission(Manifest.permission.BLUETOOTH_CONNECT) &&
                    hasPermission(Manifest.permission.BLUETOOTH_SCAN) &&
                    isBluetoothSettingEnabled.invoke()

            else -> true
        }

        return locationPermissionOk && bluetoothPermissionOk
    }

    /**
     * A permission counts only when the result equals PERMISSION_GRANTED; any other result is
     * treated as not granted.
     */
    private fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
}
