/*
 * Holds one shared view description under the onboarding feature for the rebranded email
 * verification screen.
 */
package com.callevik.shared.login.rebranding.analytics

import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.language.core.feature.Feature

class EmailVerificationInfo {

    companion object {
        val info = ViewInfo(feature = Feature.Onboarding, name = "EmailVerificationRebrand")
    }
}
