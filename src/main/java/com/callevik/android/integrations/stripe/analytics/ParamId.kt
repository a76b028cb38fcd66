/*
 * Exposes the analytics parameter key "error_code" as a shared companion constant for tagging
 * events.
 */
package com.callevik.android.integrations.stripe.analytics

import com.callevik.android.analytics.analytics.ParamId as AnalyticsParamId

class ParamId {
    companion object {
        val errorCode: AnalyticsParamId = AnalyticsParamId("error_code")
    }
}
