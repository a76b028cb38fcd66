/*
 * Declares the eventId and orderId parameter keys shared by order-confirmation screen and event
 * params.
 */
package com.callevik.android.features.orderconfirmation.domain.analytics

import com.callevik.android.analytics.analytics.ParamId

class NetworkAnalyticsParamId {
    companion object {
        val EventId = ParamId("eventId")
        val OrderId = ParamId("orderId")
    }
}
