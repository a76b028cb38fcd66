/*
 * Bundles the texts, the button state and the click and back callbacks that the activation
 * screen's Error view state carries. Both texts are resolved strings, while errorMessage is still
 * a resource id.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

import androidx.annotation.StringRes
import com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp.ButtonState

data class TTPActivationUiError(
    val error: String,
    val errorTitle: String,
    @StringRes val errorMessage: Int,
    val buttonState: ButtonState,
    val onClick: () -> Unit,
    val onBackClick: () -> Unit,
)
