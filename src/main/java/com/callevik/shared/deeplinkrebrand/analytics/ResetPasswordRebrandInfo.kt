/*
 * Holds one shared ViewInfo that tags the ResetPasswordRebranded view under the Onboarding
 * feature, read through the companion without an instance.
 */
package com.callevik.shared.deeplinkrebrand.analytics

import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.language.core.feature.Feature

class ResetPasswordRebrandInfo {
    companion object {
        val info = ViewInfo(
            Feature.Onboarding,
            "ResetPasswordRebranded"
        )
    }
}
