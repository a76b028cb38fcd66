/*
 * Turns the hide-card-reader flag's status into a plain Boolean for callers.
 */
package com.callevik.organizer.settings.payment.featureflag

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

public class IsHideCardReaderOptionsEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {

    /**
     * Suspends while the status is fetched; any status other than Enabled yields false.
     */
    public suspend operator fun invoke(): Boolean {
        return getFeatureFlagStatus(hideCardReaderOptionsFeatureFlag) == Status.Enabled
    }

}
