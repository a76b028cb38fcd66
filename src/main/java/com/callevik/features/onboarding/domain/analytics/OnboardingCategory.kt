/*
 * Analytics category used by both BackEvent and SkipEvent, named "onboarding".
 */
package com.callevik.features.onboarding.domain.analytics

import com.callevik.android.analytics.Analytics

object OnboardingCategory : Analytics.Category {
    override val name = "onboarding"
}
