/*
 * Holds one shared ViewInfo that tags the SetPasswordRebranded view under the Onboarding feature,
 * read through the companion.
 */
package com.callevik.shared.deeplinkrebrand.analytics

import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.language.core.feature.Feature

class SetPasswordRebrandInfo {
    companion object {
        val info = ViewInfo(
            Feature.Onboarding,
            "SetPasswordRebranded"
        )
    }
}
