/*
 * Reports skip and back actions in onboarding. A skip is sent twice: once as a SkipEvent to the
 * general analytics tracker, and once to the order-experiment logger with an area derived from the
 * phase. A back click goes only to the tracker.
 */
package com.callevik.features.onboarding.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.features.onboarding.domain.experiment.OnboardingOrderExperimentEvent
import com.callevik.features.onboarding.domain.experiment.OnboardingOrderExperimentLogger
import com.callevik.features.onboarding.domain.model.OnboardingPhase
import javax.inject.Inject

class OnboardingAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val onboardingOrderExperimentLogger: OnboardingOrderExperimentLogger,
) {
    fun trackSkip(onboardingPhase: OnboardingPhase) {
        track(SkipEvent(onboardingPhase))
        // The phase is mapped separately here to an experiment area. For example, SET_LOCATION
        // gives Area.Location.
        onboardingOrderExperimentLogger(OnboardingOrderExperimentEvent.ClickSkip(area = onboardingPhase.toArea()))
    }

    fun trackBack() {
        track(BackEvent())
    }

    private fun track(event: Event) {
        analytics.trackEvent(event)
    }

    /**
     * Because this when is an expression, it must cover every phase, so a new phase needs a
     * mapping here as well as in toSkipAction.
     */
    private fun OnboardingPhase.toArea() = when (this) {
        OnboardingPhase.SET_LOCATION -> OnboardingOrderExperimentEvent.Area.Location
        OnboardingPhase.ADD_INTERESTS -> OnboardingOrderExperimentEvent.Area.Interests
        OnboardingPhase.MEET_ORGANIZERS_IN_AREA -> OnboardingOrderExperimentEvent.Area.Follow
    }
}
