/*
 * Turns error-screen effects into fragment actions by passing the NavigateBack value to the
 * fragment's goBackWithResult.
 */
package com.callevik.android.features.taptopay.ui.contract.error

import androidx.fragment.app.Fragment
import com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorFragment
import javax.inject.Inject

class TTPErrorEffectHandler @Inject constructor() {

    /**
     * The fragment must be a TTPErrorFragment, or the cast throws ClassCastException.
     */
    fun handle(fragment: Fragment, effect: TTPErrorEffect) {
        when(effect) {
            is TTPErrorEffect.NavigateBack -> (fragment as TTPErrorFragment).goBackWithResult(effect.value)
        }
    }
}
