/*
 * Defines one shared TTI-type trace under the login and sign-up feature for the rebranded
 * email-sent confirmation screen itself.
 */
package com.callevik.shared.login.rebranding.analytics

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

class EmailSentConfirmationRebrandTrace {

    companion object {
        val content = Trace(
            feature = Feature.LoginSignup,
            label = "EmailSentConfirmationRebrand",
            traceType = TraceType.TTI,
        )
    }
}
