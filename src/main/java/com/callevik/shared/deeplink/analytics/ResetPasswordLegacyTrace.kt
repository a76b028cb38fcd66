/*
 * Defines one shared Trace of type TTI for the LoginSignup feature. The fragment starts it in
 * onViewCreated and stops it by key in onResume.
 */
package com.callevik.shared.deeplink.analytics

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

class ResetPasswordLegacyTrace{
    companion object {
        val content = Trace(
            feature = Feature.LoginSignup,
            label = "ResetPasswordLegacy",
            traceType = TraceType.TTI
        )
    }
}
