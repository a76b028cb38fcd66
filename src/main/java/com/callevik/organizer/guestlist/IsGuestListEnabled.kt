/*
 * Turns the guest list flag's status into a Boolean, true only when the injected lookup returns
 * Enabled, so every other status counts as off.
 */
package com.callevik.organizer.guestlist

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsGuestListEnabled @Inject constructor(private val getFeatureFlagStatus: GetFeatureFlagStatus) {

    suspend operator fun invoke(): Boolean = getFeatureFlagStatus(guestListFeatureFlag) == Status.Enabled
}
