/*
 * Holds one shared TTI Trace labelled OnboardingLegacy under the LoginSignup feature; the
 * companion creates it once, and every caller reads the same instance.
 */
package com.callevik.shared.login.analytics

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

class OnboardingLegacyTrace {
    companion object {
        val content = Trace(
            feature = Feature.LoginSignup,
            label = "OnboardingLegacy",
            traceType = TraceType.TTI
        )
    }
}
