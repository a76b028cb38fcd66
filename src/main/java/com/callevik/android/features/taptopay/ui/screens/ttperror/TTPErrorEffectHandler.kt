/*
 * Routes each effect to the fragment, calling goBackWithResult with NavigateBack's string.
 */
package com.callevik.android.features.taptopay.ui.screens.ttperror

import androidx.fragment.app.Fragment

import javax.inject.Inject

class TTPErrorEffectHandler @Inject constructor() {

    fun handle(fragment: Fragment, effect: TTPErrorEffect) {
        // Precondition: the fragment must be a TTPErrorFragment, or the cast throws.
        when (effect) {
            is TTPErrorEffect.NavigateBack -> (fragment as TTPErrorFragment).goBackWithResult(effect.value)
        }
    }
}
