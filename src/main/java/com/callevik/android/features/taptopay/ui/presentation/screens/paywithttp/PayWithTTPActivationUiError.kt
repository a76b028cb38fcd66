package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import androidx.annotation.StringRes

/**
 * Values to display in the error state of the [PayWithTTPActivationScreen].
 */
data class PayWithTTPActivationUiError(
    val error: String,
    val errorTitle: String,
    @StringRes val errorMessage: Int,
    val buttonState: ButtonState,
    val onClick: () -> Unit,
    val onBackClick: () -> Unit,
)
