/*
 * Lists the inputs a reader activation screen can send: a load, a chosen reader carrying its
 * StripeReader, and a back request with its confirmation.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation

import com.callevik.android.shared.presentation.Event
import com.callevik.features.stripe_reader_m2.domain.model.StripeReader

sealed class StripeM2ActivationEvents : Event {
    object Load : StripeM2ActivationEvents()

    class ConnectReader(val reader: StripeReader) : StripeM2ActivationEvents()

    object BackTrigger : StripeM2ActivationEvents()

    object ConfirmBackNavigation : StripeM2ActivationEvents()
}
