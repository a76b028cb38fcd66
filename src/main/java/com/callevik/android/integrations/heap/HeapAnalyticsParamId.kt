/*
 * Holds the fixed Heap property keys and event names used by HeapAnalytics, wrapped as ParamId so
 * that their name is the string sent.
 */
package com.callevik.android.integrations.heap

import com.callevik.android.analytics.analytics.ParamId

class HeapAnalyticsParamId {
    companion object {
        val propertyLabel = ParamId("Label")
        val propertyLoggedIn = ParamId("Logged In")
        val propertyCategory = ParamId("Category")
        val propertyNumberValue = ParamId("Number Value")
        val propertyScreen = ParamId("Screen")
        val propertyReferrer = ParamId("referrer")
        /**
         * Used as a prefix, followed by the screen id.
         */
        val eventScreenView = ParamId("ScreenView")
        val eventCampaign = ParamId("Deep Link Processed")
        val propertyIncludingSharingUserId = ParamId("includingSharingUserId")
    }
}
