/*
 * Reports whether the LAUNCH_PASSWORDLESS_LOGIN flag is on, asking featureFlagEnabled again on
 * every call.
 */
package com.callevik.shared.login.pages

import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.shared.utilities.featureFlagEnabled

internal object SplitOnboardingPasswordlessEnabled : () -> Boolean {
    override fun invoke() = featureFlagEnabled(SplitIoFeatureKey.LAUNCH_PASSWORDLESS_LOGIN)
}
