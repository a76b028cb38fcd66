/*
 * Reports scan outcomes to the injected Analytics under the google_ml_kit category. Success sends
 * a bare event, and errors send an event whose message goes in the single error param.
 */
package com.callevik.organizer.mlkit.client

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Param
import javax.inject.Inject

class GoogleMlkitAnalytics @Inject constructor(private val analytics: Analytics) {
    fun trackSuccessEvent() {
        analytics.trackEvent(
            GoogleMlKitAnalyticsEvent(
                userCategory = GoogleMlkitAnalyticsCategory,
                action = GoogleMlKitAnalyticsAction.SCAN_SUCCESS
            )
        )
    }

    /**
     * No label is set, so the error text is carried only by the error param.
     */
    fun trackErrorEvent(error: String) {
        analytics.trackEvent(
            GoogleMlKitAnalyticsEvent(
                userCategory = GoogleMlkitAnalyticsCategory,
                action = GoogleMlKitAnalyticsAction.SCAN_LIB_ERROR,
                eventParams = listOf(Param(MlkitAnalyticsParamId.ERROR, error))
            )
        )
    }
}
