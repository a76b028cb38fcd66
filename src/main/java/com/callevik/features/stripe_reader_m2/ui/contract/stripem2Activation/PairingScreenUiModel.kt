package com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation

import com.callevik.features.stripe_reader_m2.domain.model.StripeReader

/**
 * This represents a ui model for when reader is connecting.
 */
class PairingScreenUiModel(
    val reader: StripeReader,
    val onCancel: () -> Unit = {},
    val shouldShowUpdateProgressBar: Boolean,
    val updateAvailable: Boolean,
    val updateReader: () -> Unit,
    val continueToPay: () -> Unit = {},
    val progress: Float = 0f,
    val durationEstimate: String?
)
