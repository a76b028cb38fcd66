/*
 * Defines the one processing-screen event, which asks to finalize the order identified by id.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

import com.callevik.android.shared.presentation.Event

sealed class TTPPaymentProcessingEvents : Event {
    class OrderFinalize(val id: String) : TTPPaymentProcessingEvents()
}
