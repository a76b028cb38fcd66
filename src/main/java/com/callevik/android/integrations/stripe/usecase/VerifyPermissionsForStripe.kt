/*
 * Lists the runtime permissions needed for the reader connection that are not yet granted, and
 * returns an empty array when all are granted.
 */
package com.callevik.android.integrations.stripe.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
class VerifyPermissionsForStripe @Inject constructor(
    @ApplicationContext private val context: Context
) {

    operator fun invoke(): Array<String> {
        val missingPermissions = arrayListOf<String>()
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            missingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // The Bluetooth connect and scan permissions exist only from Android 12 (API 31). For
        // example, on API 30 with location denied the result is just ACCESS_FINE_LOCATION, while
        // on API 33 with nothing granted it holds all three.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!hasPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
                missingPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            if (!hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                missingPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
            }
        }

        // Entries keep the order location, Bluetooth connect, Bluetooth scan.
        return missingPermissions.toTypedArray()
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
