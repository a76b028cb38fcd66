/*
 * Builds the array of runtime permissions the given fragment still lacks. Fine location is checked
 * on every version, and Bluetooth connect and scan are added on Android 12 (API 31, S) and above.
 * An empty array means nothing needs requesting.
 */
package com.callevik.android.features.taptopay.ui.domain.usecase

import android.Manifest
import android.os.Build

import com.callevik.shared.fragments.CommonFragment

import javax.inject.Inject

class VerifyPermissionUseCase @Inject constructor() {

    operator fun invoke(fragment: CommonFragment<*>): Array<String> {
        val permissions = mutableListOf<String>()
        if (!fragment.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN were introduced in API 31, so devices below it are
        // never asked for them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!fragment.hasPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            if (!fragment.hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                permissions.add(Manifest.permission.BLUETOOTH_SCAN)
            }
        }
        // For example, on Android 12 with location granted but neither Bluetooth permission, this
        // returns [BLUETOOTH_CONNECT, BLUETOOTH_SCAN].
        return permissions.toTypedArray()
    }
}
