package com.callevik.features.wiseposreader.ui.contract.payment

import com.callevik.android.shared.presentation.Effect

/**
 * BackPressed performs a back press
 * MoveToDeviceConnectFlow moves to Device Connect Flow
 * OpenUrl opens the given url
 * NavigateToOrderPlacedScreen returns the payment intent id
 */
sealed class PayWithWiseposEffect : Effect {
    data object BackPressed : PayWithWiseposEffect()
    data object MoveToDeviceConnectFlow : PayWithWiseposEffect()
    /**
     * A plain class, so two OpenUrl effects with the same url are not equal.
     */
    class OpenUrl(val url: String) : PayWithWiseposEffect()
    /**
     * The id is handed back to the previous screen as the result, not used to open a new screen
     * here.
     */
    data class NavigateToOrderPlacedScreen(val paymentIntentId: String) : PayWithWiseposEffect()
}
