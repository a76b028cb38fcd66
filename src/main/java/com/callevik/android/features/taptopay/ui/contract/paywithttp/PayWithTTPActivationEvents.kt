/*
 * Events for the tap-to-pay activation screen: load the screen, check permission, and start
 * collecting a payment.
 */
package com.callevik.android.features.taptopay.ui.contract.paywithttp

import com.callevik.android.shared.presentation.Event

sealed class PayWithTTPActivationEvents: Event {
    data object Load: PayWithTTPActivationEvents()
    data object CheckPermission: PayWithTTPActivationEvents()
    data object CollectPayment: PayWithTTPActivationEvents()
}
