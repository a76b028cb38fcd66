/*
 * Turns Wisepos shop effects into actions on a fragment: back goes through the activity's back
 * dispatcher, and both navigation effects open fixed web pages through ExternalNavigationWisepos.
 */
package com.callevik.features.wiseposreader.ui.contract

import androidx.fragment.app.Fragment
import javax.inject.Inject

class WiseposShopEffectHandler @Inject constructor(
    private val externalNavigationWisepos: ExternalNavigationWisepos
) {
    /**
     * The fragment must be attached, since requireActivity throws otherwise.
     */
    fun handle(fragment: Fragment, effect: WiseposShopEffects) {
        if (effect is WiseposShopEffects.BackPressed) {
            // Going through the dispatcher lets registered callbacks handle back first.
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        } else if (effect is WiseposShopEffects.NavigateToBuyWisePOSScreen) {
            externalNavigationWisepos.openUrlInChromeCustomTab("https://stripe.com/terminal/wisepose")
        } else if (effect is WiseposShopEffects.NavigateToTrustedVendorScreen) {
            externalNavigationWisepos.openUrlInChromeCustomTab("https://www.marketplace.example/l/vendor-marketplace/")
        }
    }
}
