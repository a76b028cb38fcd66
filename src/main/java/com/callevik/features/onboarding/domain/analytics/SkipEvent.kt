/*
 * Analytics event for skipping an onboarding phase, carrying the phase's skip action and no value.
 */
package com.callevik.features.onboarding.domain.analytics

import com.callevik.android.analytics.analytics.Event
import com.callevik.features.onboarding.domain.model.OnboardingPhase

class SkipEvent(
    onboardingPhase: OnboardingPhase,
) : Event {

    override val action: OnboardingAnalyticsAction.Skip = onboardingPhase.toSkipAction()

    override val category = OnboardingCategory

    override val value = null

    /**
     * This property must stay below action, because properties initialize in declaration order and
     * action would otherwise still be null here.
     */
    override val label = action.getLabel()
}
