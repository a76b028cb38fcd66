/*
 * Maps an onboarding phase to its skip action, and that action to an event label. Only skipping
 * organizers carries a label; the other two skips send none.
 */
package com.callevik.features.onboarding.domain.analytics

import com.callevik.features.onboarding.domain.model.OnboardingPhase

private const val SkipOrganizersLabel = "FollowOnboarding"

/**
 * For example, ADD_INTERESTS gives SkipInterests, whose name is "CloseInterests" and whose label
 * is null.
 */
internal fun OnboardingPhase.toSkipAction(): OnboardingAnalyticsAction.Skip = when (this) {
    OnboardingPhase.SET_LOCATION -> OnboardingAnalyticsAction.Skip.SkipLocation
    OnboardingPhase.ADD_INTERESTS -> OnboardingAnalyticsAction.Skip.SkipInterests
    OnboardingPhase.MEET_ORGANIZERS_IN_AREA -> OnboardingAnalyticsAction.Skip.SkipOrganizers
}

internal fun OnboardingAnalyticsAction.Skip.getLabel(): String? = when (this) {
    is OnboardingAnalyticsAction.Skip.SkipOrganizers -> SkipOrganizersLabel
    else -> null
}
