package com.callevik.apprating.featureflag

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

/**
 * Returns true when the App Rating flag is enabled
 * false otherwise
 * */
class IsAppRatingEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {
    suspend operator fun invoke(): Boolean {
        val status = getFeatureFlagStatus(appRating)
        // Any status other than Status.Enabled, including Disabled, returns false, so the prompt
        // stays off.
        return status == Status.Enabled
    }
}
