/*
 * Holds one shared view description under the onboarding feature, named for the rebranded landing
 * screen.
 */
package com.callevik.shared.login.rebranding.analytics

import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.language.core.feature.Feature

class OnboardingViewInfo {

    companion object {
        val info = ViewInfo(feature = Feature.Onboarding, name = "LandingScreenRebrand")
    }
}
