/*
 * Defines the session-parameter key under which the logged-in user's ID is reported.
 */
package com.callevik.shared.analytics

import com.callevik.android.analytics.analytics.ParamId

public class MonitorUserAnalyticsParamId {

    public companion object {
        public val UserId: ParamId = ParamId("EB User ID")
    }
}
