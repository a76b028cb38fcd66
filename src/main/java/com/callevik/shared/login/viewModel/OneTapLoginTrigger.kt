/*
 * Starts one-tap Google sign-in when invoked. If the activity is a SimpleWrapperActivity whose
 * current fragment has an analytics category, it logs the trigger event first.
 */
package com.callevik.shared.login.viewModel

import android.app.Activity

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.utilities.Analytics

internal class OneTapLoginTrigger(
    private val activity: Activity,
    private val model: SharedLoginViewModel,
) : () -> Unit {
    override fun invoke() {
        (activity as? SimpleWrapperActivity)?.currentCommonFragment?.analyticsCategory?.let { category ->
            Analytics.logAnalyticsEvent(activity, category, AnalyticsAction.ONE_TAP_LOGIN_TRIGGERED)
        }
        // Any exception raised while starting the flow goes to the view model.
        model.googleUtils.beginOneTapSignIn(activity) { model.onShowOneTapException(it) }
    }
}
