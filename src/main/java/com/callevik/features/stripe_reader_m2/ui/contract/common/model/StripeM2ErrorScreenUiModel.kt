package com.callevik.features.stripe_reader_m2.ui.contract.common.model

import androidx.annotation.StringRes
import com.callevik.features.stripereaderm2.ui.R

/**
 * Both click handlers receive this model, so one handler can read its errorCode; they default to
 * doing nothing. Null description or secondary CTA means none is set.
 */
data class StripeM2ErrorScreenUiModel(
    val errorIcon: Int = R.drawable.ic_error_24,

    val errorCode: String,
    /**
     * This is a string resource.
     */
    @StringRes val errorTitle: Int,
    @StringRes val errorDescription: Int? = null,
    @StringRes val primaryButtonCTA: Int,
    val primaryButtonClick: (StripeM2ErrorScreenUiModel) -> Unit = {},
    @StringRes val secondaryButtonCTA: Int? = null,
    val secondaryButtonClick: (StripeM2ErrorScreenUiModel) -> Unit = {},

    /**
     * Value used to indicate if an error is currently occurring.
     */
    val isError: Boolean = true,
)
