/*
 * Wraps a connection-token action and an optional error code in a ConnectionTokenAnalyticsEvent
 * and passes it to the injected Analytics tracker.
 */
package com.callevik.android.integrations.stripe.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Param
import javax.inject.Inject

/**
 * Class to send Analytics for Connection Token for TTP
 */
class ConnectionTokenAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackEventForToken(
        action: ConnectionTokenAnalyticsAction,
        errorCode: String? = null,
    ) {
        // A null errorCode leaves the param list empty; a non-null one adds exactly one errorCode
        // param.
        val eventParams: MutableList<Param> = mutableListOf<Param>().apply {
            errorCode?.let {
                add(Param(id = ParamId.errorCode, value = it))
            }
        }
        analytics.trackEvent(ConnectionTokenAnalyticsEvent(action, eventParams))
    }
}
