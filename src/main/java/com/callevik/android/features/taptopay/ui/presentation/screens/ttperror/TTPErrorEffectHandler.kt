/*
 * Turns error-screen effects into fragment actions: NavigateBack hands its value to the fragment's
 * goBackWithResult.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror

import androidx.fragment.app.Fragment

import com.callevik.android.features.taptopay.ui.presentation.navigation.ExternalNavigationTTP

import javax.inject.Inject

internal class TTPErrorEffectHandler @Inject constructor(
    private val externalNavigationTTP: ExternalNavigationTTP,
) {
    /**
     * The fragment must be a TTPErrorFragment, or the cast throws ClassCastException.
     */
    fun handle(fragment: Fragment, effect: TTPErrorEffect) {
        when (effect) {
            is TTPErrorEffect.NavigateBack -> {
                (fragment as TTPErrorFragment).goBackWithResult(
                    effect.value,
                )
            }
        }
    }
}
