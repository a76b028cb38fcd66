/*
 * Holds one shared TTI Trace labelled SetPasswordRebrand, read through the companion; its feature
 * is LoginSignup, while the three other rebrand objects here use Onboarding.
 */
package com.callevik.shared.deeplinkrebrand.analytics

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

class SetPasswordRebrandTrace {
    companion object {
        val content = Trace(
            feature = Feature.LoginSignup,
            label = "SetPasswordRebrand", traceType = TraceType.TTI
        )
    }
}
