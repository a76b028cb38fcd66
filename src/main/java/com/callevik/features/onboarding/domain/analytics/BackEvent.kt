/*
 * Analytics event for a back-button click in onboarding, sent with neither value nor label.
 */
package com.callevik.features.onboarding.domain.analytics

import com.callevik.android.analytics.analytics.Event

class BackEvent : Event {

    override val action = OnboardingAnalyticsAction.Back

    override val category = OnboardingCategory

    override val value = null

    override val label = null
}
