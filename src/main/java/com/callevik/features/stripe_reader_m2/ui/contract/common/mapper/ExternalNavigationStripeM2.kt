/*
 * Declares the navigation the Stripe M2 screens hand off: opening a URL, several system settings
 * pages, and the error and permission screens, the last two opened for a result.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.common.mapper

import com.callevik.features.stripe_reader_m2.ui.contract.error.model.StripeM2ErrorUiModel

interface ExternalNavigationStripeM2 {

    fun openUrlInChromeCustomTab(url: String, tryMultiWindow: Boolean = false)

    fun openBluetoothSetting()

    fun openLocationSetting()

    fun navigateToApplicationDetailSettings()

    fun navigateToSettingScreen()

    fun openAppSettings()

    fun navigateToErrorScreen(stripeM2ErrorUiModel: StripeM2ErrorUiModel)

    fun navigateToPermissionScreenForResult()
}
