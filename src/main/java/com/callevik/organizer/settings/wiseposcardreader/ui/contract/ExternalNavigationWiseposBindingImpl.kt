/*
 * Supplies the organizer app's ExternalNavigationWisepos. The shop action opens DeviceShopFragment
 * through its screen builder with the held Context. Every other navigation call is forwarded
 * unchanged to an ExternalNavigationWiseposBinding built from that same Context.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract

import android.content.Context
import com.callevik.features.wiseposreader.ui.contract.ExternalNavigationWisepos
import com.callevik.features.wiseposreader.ui.contract.ExternalNavigationWiseposBinding
import com.callevik.organizer.shop.ui.presentation.view.DeviceShopFragment

/**
 * [ExternalNavigationWisepos] binder implementation
 */
class ExternalNavigationWiseposBindingImpl(
    private val context: Context
) : ExternalNavigationWisepos {

    // Delegate feature level binding code
    private val delegate = ExternalNavigationWiseposBinding(context)

    /**
     * This is the one override that does not go to the delegate: it routes to this app's own
     * device shop screen.
     */
    override fun openWiseposShopFragment() {
        DeviceShopFragment.screenBuilder().open(context)
    }

    override fun openUrlInChromeCustomTab(url: String, tryMultiWindow: Boolean) {
        delegate.openUrlInChromeCustomTab(url, tryMultiWindow)
    }

    override fun navigateToApplicationDetailSettings() {
        delegate.navigateToApplicationDetailSettings()
    }

    override fun navigateToSettingScreen() {
        delegate.navigateToSettingScreen()
    }

    override fun openBluetoothSetting() {
        delegate.openBluetoothSetting()
    }

    override fun openLocationSetting() {
        delegate.openLocationSetting()
    }

    override fun navigateToNFCSettingsScreen() {
        delegate.navigateToNFCSettingsScreen()
    }

    /**
     * serialNumber may be null and is passed through as is, so the delegate decides how a missing
     * serial is handled.
     */
    override fun openWiseposReaderRegistrationFragment(organizationId: String, serialNumber: String?) {
        delegate.openWiseposReaderRegistrationFragment(organizationId, serialNumber)
    }
}
