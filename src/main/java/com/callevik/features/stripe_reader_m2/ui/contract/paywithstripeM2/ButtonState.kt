/*
 * Separates primary and secondary button styles, each labelled by an Int buttonText.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2

sealed class ButtonState {
    data class PrimaryButtonState(
        val buttonText: Int,
    ) : ButtonState()

    data class SecondaryButtonState(
        val buttonText: Int,
    ) : ButtonState()
}
