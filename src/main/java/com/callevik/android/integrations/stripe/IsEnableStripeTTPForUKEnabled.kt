/*
 * Asks GetFeatureFlagStatus for the enableStripeTTPForUK flag and reports whether its status is
 * Enabled.
 */
package com.callevik.android.integrations.stripe

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableStripeTTPForUKEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {

    suspend operator fun invoke(): Boolean {
        val status = getFeatureFlagStatus(enableStripeTTPForUK)
        // Any status other than Status.Enabled yields false.
        return status == Status.Enabled
    }
}
