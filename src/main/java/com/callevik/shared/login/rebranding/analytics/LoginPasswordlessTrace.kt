/*
 * Defines one shared TTI-type trace under the login and sign-up feature, labelled for the
 * rebranded passwordless login screen.
 */
package com.callevik.shared.login.rebranding.analytics

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

class LoginPasswordlessTrace {

    companion object {
        val content = Trace(
            feature = Feature.LoginSignup,
            label = "LoginPasswordlessRebrand",
            traceType = TraceType.TTI,
        )
    }
}
