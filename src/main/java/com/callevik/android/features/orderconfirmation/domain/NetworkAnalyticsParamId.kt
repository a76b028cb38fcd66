/*
 * Holds the two shared parameter keys that the order-confirmation screen and event attach.
 */
package com.callevik.android.features.orderconfirmation.domain

import com.callevik.android.analytics.analytics.ParamId

class NetworkAnalyticsParamId {

    companion object {
        val EventId = ParamId(name = "eventId")
        val OrderId = ParamId(name = "orderId")
    }
}
