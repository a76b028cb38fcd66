/*
 * Defines LoadContent, the one event the error screen can send.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.error

import com.callevik.android.shared.presentation.Event

sealed class StripeM2ErrorEvent : Event {
    object LoadContent : StripeM2ErrorEvent()
}
