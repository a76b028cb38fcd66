/*
 * Holds the param id under which scan error messages are reported.
 */
package com.callevik.organizer.mlkit.client

import com.callevik.android.analytics.analytics.ParamId

class MlkitAnalyticsParamId {
    companion object {
        val ERROR = ParamId("error")
    }
}
