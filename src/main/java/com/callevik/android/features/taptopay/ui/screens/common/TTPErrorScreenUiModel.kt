/*
 * Describes a tap-to-pay error screen as drawable and string resource IDs, an error code string
 * and button click callbacks.
 */
package com.callevik.android.features.taptopay.ui.screens.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.callevik.android.features.taptopay.ui.R

/**
 * Both click callbacks default to doing nothing and receive this model as their argument; the
 * secondary button text is null unless given.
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
