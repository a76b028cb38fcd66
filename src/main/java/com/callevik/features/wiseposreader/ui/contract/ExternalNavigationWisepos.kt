/*
 * Declares the navigation the Wisepos reader screens can ask for beyond their own view: system
 * settings pages, a browser tab, and reader registration.
 */
package com.callevik.features.wiseposreader.ui.contract

interface ExternalNavigationWisepos {
    fun navigateToApplicationDetailSettings()
    fun navigateToSettingScreen()
    fun openBluetoothSetting()
    fun openLocationSetting()
    fun navigateToNFCSettingsScreen()
    fun openWiseposShopFragment()

    /**
     * Callers may leave tryMultiWindow out and get false, because the default lives on this
     * interface.
     */
    fun openUrlInChromeCustomTab(
        url: String,
        tryMultiWindow: Boolean = false,
    )

    fun openWiseposReaderRegistrationFragment(
        organizationId: String,
        serialNumber: String?,
    )
}
