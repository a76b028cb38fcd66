package com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation

import com.callevik.android.shared.presentation.State
import com.callevik.features.stripe_reader_m2.domain.model.StripeReader
import com.callevik.features.stripe_reader_m2.ui.contract.common.model.StripeM2ErrorScreenUiModel

/**
 *  This Sealed class represents all the possible ui state that M2 activation flow can be.
 */
sealed class StripeM2ActivationViewState : State {
    /**
     * system has just started Discovering
     */
    object Discovering : StripeM2ActivationViewState()

    /**
     * Readers were found and one needs to be picked
     */
    class ReaderList(val readerList: List<StripeReader>) : StripeM2ActivationViewState()

    /**
     * Successfully paired the M2
     */
    class Success(val serialNumber: String) : StripeM2ActivationViewState()

    /**
     * Show an error message
     */
    class Error(val error: StripeM2ErrorScreenUiModel) : StripeM2ActivationViewState()

    /**
     * this is for when reader is connecting.
     */
    class Connecting(
        val uiModel: PairingScreenUiModel
    ) : StripeM2ActivationViewState()
}
