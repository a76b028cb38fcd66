/*
 * Reports whether new order services are on. It returns true only when the flag's status is
 * exactly Enabled; any other status gives false.
 */
package com.callevik.organizer.sell.featureFlag

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsNosEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {

    suspend fun invoke(): Boolean {
        return getFeatureFlagStatus.invoke(nosFeatureFlag) == Status.Enabled
    }
}
