/*
 * Action names sent with onboarding analytics events. There is one skip action per onboarding
 * step, grouped under Skip so that SkipEvent can derive its label from them, plus the back action.
 */
package com.callevik.features.onboarding.domain.analytics

import com.callevik.android.analytics.analytics.Event

sealed class OnboardingAnalyticsAction(
    override val name: String,
) : Event.Action {
    sealed class Skip(
        override val name: String,
    ) : OnboardingAnalyticsAction(name) {

        data object SkipLocation : Skip("LocationPickerSkipped")

        data object SkipOrganizers : Skip("Skip")

        data object SkipInterests : Skip("CloseInterests")
    }

    data object Back : OnboardingAnalyticsAction("BackButtonClick")
}
