/*
 * Holds one ViewInfo for the EmailSentConfirmationLegacy view under Onboarding, read through the
 * companion without an instance.
 */
package com.callevik.shared.login.analytics

import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.language.core.feature.Feature

class EmailSentConfirmationLegacyInfo {
    companion object {
        val info = ViewInfo(
            feature = Feature.Onboarding,
            name = "EmailSentConfirmationLegacy",
        )
    }
}
