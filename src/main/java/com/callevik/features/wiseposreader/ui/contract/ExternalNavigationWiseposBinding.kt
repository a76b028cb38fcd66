/*
 * Implements the navigation contract on an Android Context. Each settings action starts an
 * Activity for one fixed Settings intent action. The browser call hands off to a shared Context
 * extension. Registration builds a fragment screen and replaces the current one through the same
 * context. The calls share only that context and need no order.
 */
package com.callevik.features.wiseposreader.ui.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.callevik.features.wiseposreader.ui.presentation.view.registration.WiseposReaderRegistrationFragment
import com.callevik.shared.utilities.openUrlInChromeCustomTab

class ExternalNavigationWiseposBinding(
    private val context: Context,
) : ExternalNavigationWisepos {
    override fun openWiseposShopFragment() {
    }

    override fun openWiseposReaderRegistrationFragment(
        organizationId: String,
        serialNumber: String?,
    ) {
        // The serial number may be null and is passed to the builder as given.
        WiseposReaderRegistrationFragment.screenBuilder(organizationId, serialNumber).replace(context)
    }

    override fun openUrlInChromeCustomTab(
        url: String,
        tryMultiWindow: Boolean,
    ) {
        // No default is restated here, so calls through the interface get false when the flag is
        // left out.
        context.openUrlInChromeCustomTab(url, tryMultiWindow)
    }

    override fun navigateToApplicationDetailSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package URI naming this app makes the details page show this app's own settings page.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.setData(uri)
        context.startActivity(intent)
    }

    override fun navigateToSettingScreen() {
        context.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    override fun openBluetoothSetting() {
        context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    override fun openLocationSetting() {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun navigateToNFCSettingsScreen() {
        context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }
}
