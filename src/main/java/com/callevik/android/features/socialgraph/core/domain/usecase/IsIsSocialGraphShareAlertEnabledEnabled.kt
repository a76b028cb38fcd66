package com.callevik.android.features.socialgraph.core.domain.usecase

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

/**
 * This class is used to check if the social graph share alert is enabled
 */
@Suppress("FunctionNaming")
class IsIsSocialGraphShareAlertEnabledEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {
    /**
     * True only for Enabled; any other status, including Disabled, yields false.
     */
    suspend operator fun invoke() =
        getFeatureFlagStatus(IsSocialGraphShareAlertEnabled) == Status.Enabled
}
