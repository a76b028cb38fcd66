/*
 * Contract for navigation that leaves the tap-to-pay feature: error and ready-to-use screens,
 * system settings pages, Google Play services updates and store signup, and URLs in a Chrome
 * custom tab.
 */
package com.callevik.android.features.taptopay.ui.navigation

import androidx.fragment.app.Fragment
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPErrorUiModel

interface ExternalNavigationTTP {
    fun navigateToErrorScreen(ttpErrorUiModel: TTPErrorUiModel)
    fun navigateToSettingScreen()
    fun navigateToPermissionScreenForResult()
    fun navigateToBluetoothSettingsScreen()
    fun navigateToNFCSettingsScreen()
    fun navigateToLocationSettingsScreen()
    fun navigateToApplicationDetailSettings()
    /**
     * Only navigateToPrevScreen and toReadyToUseScreen take the current fragment.
     */
    fun navigateToPrevScreen(fragment: Fragment)
    fun updateGooglePlayServices()
    fun signupPlayStore()
    fun toReadyToUseScreen(fragment: Fragment)
    fun openLocationSetting()
    fun openBluetoothSetting()
    /**
     * Callers get tryMultiWindow = false by default; implementations cannot redeclare that
     * default.
     */
    fun openUrlInChromeCustomTab(url: String, tryMultiWindow: Boolean = false)
}
