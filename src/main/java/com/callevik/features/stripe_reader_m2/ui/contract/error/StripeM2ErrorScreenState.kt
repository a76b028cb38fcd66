/*
 * The error screen is either Loading or showing Content built from a StripeM2ErrorScreenUi.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.error

import com.callevik.android.shared.presentation.State

sealed class StripeM2ErrorScreenState : State {
    class Content(val error: StripeM2ErrorScreenUi) : StripeM2ErrorScreenState()
    object Loading : StripeM2ErrorScreenState()
}
