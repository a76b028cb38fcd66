/*
 * Defines one shared TTI-type trace under the login and sign-up feature for the rebranded sign-up
 * screen.
 */
package com.callevik.shared.login.rebranding.analytics

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

class SignUpTrace {

    companion object {
        val content = Trace(
            feature = Feature.LoginSignup,
            label = "SignUpRebrand",
            traceType = TraceType.TTI,
        )
    }
}
