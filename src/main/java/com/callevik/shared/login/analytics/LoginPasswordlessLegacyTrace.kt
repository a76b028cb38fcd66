/*
 * Holds one shared TTI Trace labelled LoginPasswordlessLegacy under the LoginSignup feature; the
 * companion creates it once, and every caller reads the same instance.
 */
package com.callevik.shared.login.analytics

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

class LoginPasswordlessLegacyTrace {
    companion object {
        val content = Trace(
            feature = Feature.LoginSignup,
            label = "LoginPasswordlessLegacy",
            traceType = TraceType.TTI
        )
    }
}
