/*
 * Models a button as either primary or secondary, each carrying a string resource ID for its
 * label.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp

import androidx.annotation.StringRes

sealed class ButtonState {
    data class PrimaryButtonState(@StringRes val buttonText: Int) : ButtonState()
    data class SecondaryButtonState(@StringRes val buttonText: Int) : ButtonState()
}
