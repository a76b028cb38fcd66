/*
 * Effects the Wisepos shop screen emits; WiseposShopEffectHandler maps each to going back or
 * opening the buy or vendor page.
 */
package com.callevik.features.wiseposreader.ui.contract

import com.callevik.android.shared.presentation.Effect

sealed class WiseposShopEffects : Effect {
    data object BackPressed : WiseposShopEffects()
    data object NavigateToBuyWisePOSScreen : WiseposShopEffects()
    data object NavigateToTrustedVendorScreen : WiseposShopEffects()
}
