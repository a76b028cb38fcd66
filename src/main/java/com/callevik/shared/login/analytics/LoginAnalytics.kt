/*
 * Sends login-flow events to the injected Analytics. Each track method wraps the caller's action
 * and optional label in a LoginAnalyticsEvent together with a fixed category. The
 * category-specific methods differ only in the category object they pass, so the same action can
 * be reported under login, URL-manager, email-sent, passwordless link, passwordless drawer,
 * magic-link or reset-password categories. Only trackEvent also reports to the ExperimentLogger,
 * after the analytics call and only for a successful login or signup. trackScreen reports a screen
 * view by its id with no parameters.
 */
package com.callevik.shared.login.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.configuration.experiment.usecase.ExperimentLogger
import com.callevik.legacy.common.analytics.AnalyticsLabel
import javax.inject.Inject

class LoginAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val experimentLogger: ExperimentLogger,
) {

    fun trackEvent(
        action: LoginAnalyticsAction,
        label: String? = null,
    ) {
        analytics.trackEvent(
            event = LoginAnalyticsEvent(
                userCategory = LoginAnalyticsCategory,
                loginAction = action,
                labelParam = label,
            ),
        )

        // Experiment logging runs after the analytics event and only in these two cases. For
        // example, trackEvent(LOGIN, AnalyticsLabel.SUCCESS.value) logs LOGIN_SUCCESS with no
        // params, while a null or any other label logs nothing extra.
        if (action == LoginAnalyticsAction.LOGIN && label == AnalyticsLabel.SUCCESS.value) {
            experimentLogger(LoginExperimentAction.LOGIN_SUCCESS.value)
        } else if (action == LoginAnalyticsAction.SIGNUP && label == "success") {
            // A signup whose label is exactly "success" logs the same LOGIN_SUCCESS action, told
            // apart only by the accountCreated entry in its params map.
            experimentLogger(
                LoginExperimentAction.LOGIN_SUCCESS.value,
                mapOf("action" to "accountCreated"),
            )
        }
    }

    fun trackUrlManagerEvent(
        action: LoginAnalyticsAction,
        label: String? = null,
    ) {
        analytics.trackEvent(
            event = LoginAnalyticsEvent(
                userCategory = URLMANAGERAnalyticsCategory,
                loginAction = action,
                labelParam = label,
            ),
        )
    }

    fun trackEmailSentEvent(
        action: LoginAnalyticsAction,
        label: String? = null,
    ) {
        analytics.trackEvent(
            event = LoginAnalyticsEvent(
                userCategory = EmailSentAnalyticsCategory,
                loginAction = action,
                labelParam = label,
            ),
        )
    }

    fun trackPasswordlessLinkEvent(
        action: LoginAnalyticsAction,
        label: String? = null,
    ) {
        analytics.trackEvent(
            event = LoginAnalyticsEvent(
                userCategory = PasswordlessLinkAnalyticsCategory,
                loginAction = action,
                labelParam = label,
            ),
        )
    }

    fun trackPasswordlessDrawerEvent(
        action: LoginAnalyticsAction,
        label: String? = null,
    ) {
        analytics.trackEvent(
            event = LoginAnalyticsEvent(
                userCategory = PasswordlessDrawerAnalyticsCategory,
                loginAction = action,
                labelParam = label,
            ),
        )
    }

    fun trackMagicLinkEvent(
        action: LoginAnalyticsAction,
        label: String? = null,
    ) {
        analytics.trackEvent(
            event = LoginAnalyticsEvent(
                userCategory = MagicLinkAnalyticsCategory,
                loginAction = action,
                labelParam = label,
            ),
        )
    }

    fun trackResetPasswordEvent(
        action: LoginAnalyticsAction,
        label: String? = null,
    ) {
        analytics.trackEvent(
            event = LoginAnalyticsEvent(
                userCategory = ResetPasswordAnalyticsCategory,
                loginAction = action,
                labelParam = label,
            ),
        )
    }

    /**
     * Each call builds a fresh anonymous Screen whose id is the given string and whose parameter
     * list is always empty.
     */
    fun trackScreen(screen: String) {
        analytics.trackScreen(
            screen = object : Analytics.Screen {
                override val id = screen
                override fun params() = emptyList<Param>()
            },
        )
    }
}
