/*
 * Reports whether the LAUNCH_GOOGLE_SIGN_IN flag is on, asking featureFlagEnabled again on every
 * call.
 */
package com.callevik.shared.login.pages

import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.shared.utilities.featureFlagEnabled

internal object SplitOnboardingGoogleSignInEnabled : () -> Boolean {
    override fun invoke() = featureFlagEnabled(SplitIoFeatureKey.LAUNCH_GOOGLE_SIGN_IN)
}
