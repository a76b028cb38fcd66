package com.callevik.shared.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system settings page of this app (its details page), where the user can grant a
 * permission that was refused for good, such as the camera.
 */
fun Context.openApplicationSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // A "package" URI with this app's package name opens the settings on this app's page.
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}
