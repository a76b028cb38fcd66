/*
 * Declares navigation actions for tap-to-pay screens: system settings pages, Play Store actions,
 * and the activation, ready-to-use and error screens; an implementing class does the routing.
 */
package com.callevik.android.features.taptopay.ui.presentation.navigation

import androidx.fragment.app.Fragment

import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.legacy.models.common.Price

interface ExternalNavigationTTP {

    fun navigateToSettingScreen()

    fun navigateToPrevScreen(fragment: Fragment)

    fun navigateToApplicationDetailSettings()

    fun navigateToTTPActivationFragment(
        price: Price,
        isFromSellTicket: Boolean,
        ttpSource: TTPSource?
    )

    fun toReadyToUseScreen(fragment: Fragment)

    /**
     * Price and currency arrive as plain strings here, unlike the Price object the activation call
     * takes.
     */
    fun navigateToErrorScreen(
        declineCode: String,
        price: String,
        currency: String
    )

    fun navigateToNFCSettingsScreen()

    fun navigateToBluetoothSettingsScreen()

    fun navigateToLocationSettingsScreen()

    fun updateGooglePlayServices()

    fun signupPlayStore()
}
