/*
 * Returns the TERMS_OF_SERVICE_MODAL tweak on every call, with no condition.
 */
package com.callevik.shared.login.pages

import com.callevik.shared.utilities.Tweak

internal object SplitOnboardingTosEnabled : () -> Tweak {
    override fun invoke() = Tweak.TERMS_OF_SERVICE_MODAL
}
