/*
 * Effects the activation screen emits. TTPActivateEffectHandler forwards both navigation effects
 * and logs the intro-page click.
 */
package com.callevik.android.features.taptopay.ui.contract.activate

import com.callevik.android.shared.presentation.Effect

sealed class TTPActivateEffect : Effect {
    data object NavigateToReadyToUseScreen : TTPActivateEffect()
    data object NavigateBack : TTPActivateEffect()
    data object LogTapToPayIntroPageClick : TTPActivateEffect()
}
