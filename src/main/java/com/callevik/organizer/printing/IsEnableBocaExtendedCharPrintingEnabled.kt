/*
 * Reads the Boca extended character flag through GetFeatureFlagStatus and answers true only for
 * Status.Enabled.
 */
package com.callevik.organizer.printing

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableBocaExtendedCharPrintingEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {
    /**
     * Any other status, including the disabled default, yields false.
     */
    suspend operator fun invoke(): Boolean {
        return getFeatureFlagStatus(
            featureFlag = enableBocaExtendedCharPrinting,
        ) == Status.Enabled
    }
}
