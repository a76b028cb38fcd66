/*
 * Holds one shared ViewInfo that names the LoginPasswordLegacy view under the Onboarding feature,
 * so every caller reports the same view.
 */
package com.callevik.shared.login.analytics

import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.language.core.feature.Feature

class LoginPasswordLegacyViewInfo {
    companion object {
        val info = ViewInfo(
            feature = Feature.Onboarding,
            name = "LoginPasswordLegacy"
        )
    }
}
