/*
 * Implements the Develytics reporting interface on top of a Sentry wrapper. Construction
 * initialises the wrapper with the analytics environment name. It then launches a job in the given
 * scope that adds phone details to the wrapper's scopes, so the earliest reports may lack those
 * details. Events become breadcrumbs only. Errors become a breadcrumb plus a captured exception or
 * message. Traces, views, session properties and sections pass straight through, and development
 * actions are dropped.
 */
package com.callevik.android.integrations.sentry

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.GetAnalyticsEnvironment
import com.callevik.android.analytics.User
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceStatus
import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.configuration.domain.GetPhoneInfo
import com.callevik.android.integrations.sentry.helper.SentryWrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DevelyticsSentry(
    getEnvironment: GetAnalyticsEnvironment,
    coroutineScope: CoroutineScope,
    private val getPhoneInfo: GetPhoneInfo,
    private val sentryWrapper: SentryWrapper
) : Develytics {

    init {
        sentryWrapper.init(getEnvironment().toString())
        coroutineScope.launch {
            sentryWrapper.configureScopes(
                phoneInfo = getPhoneInfo()
            )
        }
    }

    override fun addSessionProperty(key: String, value: String) {
        sentryWrapper.addSessionProperty(key, value)
    }

    override fun trackEvent(event: Event) {
        // Builds "feature - scope - name: info", the same text trackError uses, so breadcrumbs
        // from events and errors read alike.
        val message = "${event.feature.name} - ${event.scope} - ${event.name}: ${event.info}"
        sentryWrapper.addBreadcrumb(message)
    }

    override fun trackError(error: Error) {
        val message = "${error.feature.name} - ${error.scope} - ${error.name}: ${error.info}"
        sentryWrapper.addBreadcrumb(message)
        // When a throwable is attached, it is captured so that its stack trace is kept. The
        // formatted message is sent only when no throwable is present.
        if (error.throwable != null) {
            sentryWrapper.captureException(error.throwable!!)
        } else {
            sentryWrapper.captureMessage(message)
        }
    }

    override fun startTrace(trace: Trace) = sentryWrapper.startTrace(trace)

    override fun stopTrace(key: String) = sentryWrapper.stopTrace(key)

    override fun abandonTrace(key: String) = sentryWrapper.abandonTrace(key)

    override fun startView(viewInfo: ViewInfo) {
        sentryWrapper.startView(viewInfo)
    }

    override fun stopView(viewInfo: ViewInfo) {
        sentryWrapper.stopView(viewInfo)
    }

    override fun setUser(user: User?) {
        // A null user causes no wrapper call at all, so nothing is set or reset.
        if (user != null)
            sentryWrapper.setUser(
                io.sentry.protocol.User().apply {
                    this.email = user.email
                    this.id = user.id
                }
            )
    }

    override fun setSection(section: String, data: Map<String, String>) {
        sentryWrapper.setSection(section, data)
    }

    override fun logAction(action: DevelopmentAction) {
        // not using that
    }
}
