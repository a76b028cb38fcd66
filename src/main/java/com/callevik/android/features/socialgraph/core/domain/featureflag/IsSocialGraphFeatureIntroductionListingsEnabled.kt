/*
 * Suspending check that asks GetFeatureFlagStatus for the introduction listings flag and returns
 * true only for Status.Enabled; any other status yields false.
 */
package com.callevik.android.features.socialgraph.core.domain.featureflag

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsSocialGraphFeatureIntroductionListingsEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {

    suspend operator fun invoke(): Boolean =
        getFeatureFlagStatus(SocialGraphFeatureIntroductionListings) == Status.Enabled
}
