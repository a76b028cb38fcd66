/*
 * Carries out activation-screen effects against ActivateFragment. The intro-click effect is logged
 * through the fragment's analytics, tagged with the fragment's source. Back and ready-to-use
 * navigation are forwarded as TTPCommonEffects to the shared TTPsCommonEffectHandler. The handler
 * keeps no state of its own, so the fragment passed to handle supplies both the analytics instance
 * and the source.
 */
package com.callevik.android.features.taptopay.ui.contract.activate

import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.presentation.activate.ActivateFragment
import com.callevik.android.features.taptopay.ui.presentation.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.presentation.common.TTPsCommonEffectHandler
import javax.inject.Inject

/**
 * Side Effects handled in
 * [ActivateFragment][com.callevik.android.features.taptopay.ui.presentation.activate.ActivateFragment]
 */
internal class TTPActivateEffectHandler @Inject constructor(
    private val commonEffectHandler: TTPsCommonEffectHandler
) {
    fun handle(
        fragment: ActivateFragment,
        effect: TTPActivateEffect
    ) {
        when (effect) {
            TTPActivateEffect.LogTapToPayIntroPageClick -> {
                fragment.analytics.trackEventForTTPActivation(
                    action = TTPAnalyticsAction.TAP_TO_PAY_INTRO_PAGE_CLICK,
                    source = fragment.source
                )
            }

            TTPActivateEffect.NavigateBack -> {
                commonEffectHandler.handle(fragment, TTPCommonEffects.BackPressed)
            }

            TTPActivateEffect.NavigateToReadyToUseScreen -> {
                // Passes the fragment's source along, so the ready-to-use screen receives the same
                // source.
                commonEffectHandler.handle(
                    fragment,
                    TTPCommonEffects.NavigateToReadyToUseScreen(fragment.source)
                )
            }
        }
    }
}
