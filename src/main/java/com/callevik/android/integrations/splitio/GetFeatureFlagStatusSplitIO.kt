/*
 * Evaluates a single feature flag through the Split client. It merges the config attributes with
 * the caller's attributes before calling getTreatment. It returns Unknown while the client is not
 * ready, Enabled for the treatment "on" and Disabled for anything else.
 */
package com.callevik.android.integrations.splitio

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus

import io.split.android.client.SplitClient

import javax.inject.Inject

class GetFeatureFlagStatusSplitIO @Inject constructor(
    val splitClient: SplitClient,
    val getConfigFeatureFlag: GetConfigFeatureFlag
) : GetFeatureFlagStatus {

    override suspend operator fun invoke(
        featureFlag: FeatureFlag,
        attributes: Map<String, String>
    ): Status =
        if (splitClient.isReady) {
            splitClient.getTreatment(
                featureFlag.key,
                getConfigFeatureFlag.invoke() + attributes
            )
                .let { treatment ->
                    if (treatment == "on") {
                        Status.Enabled
                    } else {
                        Status.Disabled
                    }
                }
        } else {
            Status.Unknown
        }
}
