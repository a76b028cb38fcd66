/*
 * Holds one shared TTI Trace labelled ContentResetPasswordRebrand under the Onboarding feature,
 * read through the companion so every caller gets the same Trace.
 */
package com.callevik.shared.deeplinkrebrand.analytics

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

class ResetPasswordRebrandTrace {
    companion object {
        val content = Trace(
            feature = Feature.Onboarding,
            label = "ContentResetPasswordRebrand", traceType = TraceType.TTI
        )
    }
}
