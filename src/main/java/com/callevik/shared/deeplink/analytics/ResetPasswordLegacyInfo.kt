/*
 * Exposes one shared ViewInfo for the Onboarding feature, labelled "ResetPasswordLegacy". The
 * fragment starts and stops it around its view's lifetime.
 */
package com.callevik.shared.deeplink.analytics

import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.language.core.feature.Feature

class ResetPasswordLegacyInfo {
    companion object {
        val info =
            ViewInfo(
                Feature.Onboarding,
                "ResetPasswordLegacy"
            )
    }
}
