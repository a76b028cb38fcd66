/*
 * Asks GetFeatureFlagStatus for the enableStripeTTPForAUS flag and reports whether its status is
 * Enabled.
 */
package com.callevik.android.integrations.stripe

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableStripeTTPForAUSEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {

    suspend operator fun invoke(): Boolean {
        val status = getFeatureFlagStatus(enableStripeTTPForAUS)
        // Any status other than Status.Enabled yields false.
        return status == Status.Enabled
    }
}
