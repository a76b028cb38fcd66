/*
 * Holds one shared view description under the onboarding feature for the rebranded password login
 * screen.
 */
package com.callevik.shared.login.rebranding.analytics

import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.language.core.feature.Feature

class LoginPasswordInfo {

    companion object {
        val info = ViewInfo(feature = Feature.Onboarding, name = "LoginPasswordRebrand")
    }
}
