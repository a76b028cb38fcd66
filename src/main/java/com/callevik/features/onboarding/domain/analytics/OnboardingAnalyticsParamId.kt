/*
 * Holds the onboarding analytics parameter id named "organizerId".
 */
package com.callevik.features.onboarding.domain.analytics

import com.callevik.android.analytics.analytics.ParamId

object OnboardingAnalyticsParamId {
    val OrganizerId = ParamId("organizerId")
}
