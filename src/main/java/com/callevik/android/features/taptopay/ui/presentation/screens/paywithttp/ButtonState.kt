/*
 * Two button variants, primary and secondary, each holding only a string resource id for its
 * label.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import androidx.annotation.StringRes

sealed class ButtonState {
    data class PrimaryButtonState(@StringRes val buttonText: Int) : ButtonState()
    data class SecondaryButtonState(@StringRes val buttonText: Int) : ButtonState()
}
