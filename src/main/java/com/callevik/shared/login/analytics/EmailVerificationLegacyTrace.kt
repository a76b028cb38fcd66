/*
 * Holds one TTI Trace named EmailVerificationLegacy under the LoginSignup feature, created once
 * and shared through the companion object.
 */
package com.callevik.shared.login.analytics

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

class EmailVerificationLegacyTrace {
    companion object {
        val content = Trace(Feature.LoginSignup, "EmailVerificationLegacy", TraceType.TTI)
    }
}
