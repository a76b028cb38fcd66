/*
 * Holds one shared ViewInfo under the Onboarding feature; the view name it reports is
 * SigninLegacy.
 */
package com.callevik.shared.login.analytics

import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.language.core.feature.Feature

class OnboardingLegacyViewInfo {
    companion object {
        val info = ViewInfo(
            feature = Feature.Onboarding,
            name = "SigninLegacy"
        )
    }
}
