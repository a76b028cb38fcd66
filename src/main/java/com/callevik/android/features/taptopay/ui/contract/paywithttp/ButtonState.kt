/*
 * Button styles, primary or secondary, each holding the string resource id of its label.
 */
package com.callevik.android.features.taptopay.ui.contract.paywithttp

import androidx.annotation.StringRes

sealed class ButtonState {
    data class PrimaryButtonState(@StringRes val buttonText: Int) : ButtonState()
    data class SecondaryButtonState(@StringRes val buttonText: Int) : ButtonState()
}
