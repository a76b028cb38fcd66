package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror

import com.callevik.legacy.models.common.Price

/**
 * Model for [TTPErrorScreen] containing the UI data
 *
 * @property declineCode of the current error
 * @property price of the failed payment
 * @property onClick emitter lambda with this screen UI interactions
 * @constructor Creates a new [TTPErrorScreenUi]
 */
data class TTPErrorScreenUi(
    val declineCode: String,
    val price: Price,
    val onClick: (actions: String) -> Unit,
)
