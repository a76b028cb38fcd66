package com.callevik.shared.login.utils

import android.content.Context
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.network.utilities.transport.LocalizedHostProvider
import com.callevik.shared.ui.OpenInBrowserClickableSpan
import com.callevik.shared.utilities.Analytics

/**
 * A [LoginClickableSpan] is a [android.text.style.ClickableSpan] used on login screens.
 * It defines links for ToS, Privacy Policy, Cookie Policy, the Callevik Homepage,
 * Community Guidelines and Facebook email help.
 * An enumeration [ClickableSpanAction] is used to define different properties for each link,
 * such as its location and analytics logging types.
 */
class LoginClickableSpan(private val action: ClickableSpanAction) :
    OpenInBrowserClickableSpan(action.url, false) {

    /**
     * Each link's URL is read once, when the enum is first initialised, so host changes made after
     * that are not picked up.
     */
    enum class ClickableSpanAction(
        val url: String,
        val analyticsAction: AnalyticsAction? = null,
        val gaScreen: String? = null
    ) {
        TERMS_OF_SERVICE(LocalizedHostProvider.tosUrl, AnalyticsAction.TOS_CLICKED, "Terms of Service"),
        PRIVACY_POLICY(LocalizedHostProvider.privacyPolicyUrl, AnalyticsAction.PRIVACY_POLICY_CLICKED, "Privacy Terms"),
        /**
         * Logs a screen view but no analytics event, because analyticsAction is left null.
         */
        COOKIE_POLICY(LocalizedHostProvider.cookieUrl, gaScreen = "Cookie Policy"),
        /**
         * Neither analyticsAction nor gaScreen is set, so clicks on this link are not logged.
         */
        HOMEPAGE(LocalizedHostProvider.homepageUrl),
        COMMUNITY_GUIDELINES(LocalizedHostProvider.communityGuidelinesUrl, AnalyticsAction.COMMUNITY_GUIDELINES_CLICKED, "Community Guidelines"),
        /**
         * A fixed URL, unlike the others, so it does not follow the localized host.
         */
        FACEBOOK_EMAIL_LEARN_MORE("https://m.facebook.com/help/162801153783275?helpref=related")
    }

    /**
     * Each part is logged only when set; a link with neither value logs nothing.
     */
    override fun logAnalytics(context: Context) {
        action.analyticsAction?.let { analyticsAction ->
            Analytics.logAnalyticsEvent(context, AnalyticsCategory.LOGIN, analyticsAction)
        }
        action.gaScreen?.let {
            Analytics.logAnalyticsScreen(it)
        }
    }
}
