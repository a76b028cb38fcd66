/*
 * Bundles an activation error's title, message string resource, button state, error code, and its
 * click and back handlers.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp

import androidx.annotation.StringRes

data class PayWithTTPActivationUiError(
    val errorTitle: String,
    @StringRes val errorMessage: Int,
    val buttonState: ButtonState,
    val onClick: () -> Unit,
    val onBackClick: () -> Unit,
    val errorCode: String,
)
