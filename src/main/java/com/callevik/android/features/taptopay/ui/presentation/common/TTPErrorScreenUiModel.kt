/*
 * Describes a tap-to-pay error screen as resource ids and an error code, with click handlers for a
 * primary and an optional secondary button.
 */
package com.callevik.android.features.taptopay.ui.presentation.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.callevik.android.features.taptopay.ui.R

/**
 * Both click handlers receive this model itself and default to doing nothing.
 */
data class TTPErrorScreenUiModel(
    @DrawableRes
    val errorIcon: Int = R.drawable.ic_ttp_error,
    val errorCode: String,
    @StringRes
    val errorTitle: Int,
    @StringRes
    val errorDescription: Int,
    @StringRes
    val primaryButtonCTA: Int,
    val primaryButtonClick: (TTPErrorScreenUiModel) -> Unit = {},
    @StringRes
    val secondaryButtonCTA: Int? = null,
    val secondaryButtonClick: (TTPErrorScreenUiModel) -> Unit = {},
)
