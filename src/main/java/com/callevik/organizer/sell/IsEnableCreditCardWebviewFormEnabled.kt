/*
 * Suspending use case that looks up the credit card webview form flag through GetFeatureFlagStatus
 * and returns true only when its status is Enabled, and false for any other status.
 */
package com.callevik.organizer.sell

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableCreditCardWebviewFormEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {

    suspend operator fun invoke(): Boolean {
        return getFeatureFlagStatus(enableCreditCardWebviewForm) == Status.Enabled
    }
}
