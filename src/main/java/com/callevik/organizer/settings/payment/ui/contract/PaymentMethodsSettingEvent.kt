/*
 * Closed set of events the payment-methods settings screen can receive: a load request, and taps
 * or toggles that name their target item by integer id.
 */
package com.callevik.organizer.settings.payment.ui.contract

import com.callevik.android.shared.presentation.Event

sealed class PaymentMethodsSettingEvent : Event {
    data object Load : PaymentMethodsSettingEvent()
    data class OnSettingIndexedItemClick(val id: Int) : PaymentMethodsSettingEvent()
    data class OnHyperlinkClick(val id: Int) : PaymentMethodsSettingEvent()
    data class OnPaymentMethodStatusChange(val id: Int, val isEnabled: Boolean) : PaymentMethodsSettingEvent()
}
