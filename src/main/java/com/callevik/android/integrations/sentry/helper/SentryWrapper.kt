/*
 * Wraps the static Sentry SDK in an injectable class. init configures the SDK with the given
 * environment and the injected DSN. The other methods forward breadcrumbs, messages, extras, the
 * user and named context sections to Sentry's global scope, so they all share that one
 * process-wide state. Calls to start, stop and abandon a trace are passed to the injected
 * GenericTracer.
 */
package com.callevik.android.integrations.sentry.helper

import android.content.Context
import com.callevik.android.analytics.develytics.GenericTracer
import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceStatus
import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.configuration.model.PhoneInfo
import io.sentry.ITransaction
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User

class SentryWrapper(
    private val context: Context,
    private val dsn: String,
    private val tracer: GenericTracer<ITransaction>,
) {

    fun init(environment: String) {
        SentryAndroid.init(context) { options: SentryAndroidOptions ->
            options.environment = environment
            options.dsn = dsn
            // A sample rate of 1.0 keeps every transaction, so each trace started through the
            // tracer is reported rather than a sampled fraction.
            options.tracesSampleRate = 1.0
        }
    }

    fun configureScopes(phoneInfo: PhoneInfo) {
        Sentry.configureScope { scope ->
            scope.setContexts("Phone info", phoneInfo)
        }
    }

    fun addBreadcrumb(event: String) {
        Sentry.addBreadcrumb(event)
    }

    fun captureException(throwable: Throwable) {
        // The throwable goes to Sentry as a warning-level text message built from its toString.
        // Only that string is sent, not a captured exception with its stack frames.
        Sentry.captureMessage("Error: $throwable", SentryLevel.WARNING)
    }

    fun captureMessage(error: String) {
        // Plain messages are sent at debug level, below the warning level used for throwables.
        Sentry.captureMessage(error, SentryLevel.DEBUG)
    }

    fun addSessionProperty(
        key: String,
        value: String,
    ) {
        Sentry.setExtra(key, value)
    }

    fun setUser(sentryUser: User?) {
        Sentry.setUser(sentryUser)
    }

    fun setSection(
        section: String,
        data: Map<String, String>,
    ) {
        // Each section name is its own context key. Calling this again with the same section
        // replaces the map stored under that key.
        Sentry.configureScope { scope ->
            scope.setContexts(section, data)
        }
    }

    fun startTrace(trace: Trace): Trace = tracer.startTrace(trace)

    fun stopTrace(key: String): TraceStatus = tracer.stopTrace(key)

    fun abandonTrace(key: String): TraceStatus = tracer.abandonTrace(key)

    @Suppress("UnusedPrivateMember")
    fun startView(viewInfo: ViewInfo) {
        // A view is recorded only as a breadcrumb holding its key, and stopView adds nothing. The
        // breadcrumb trail therefore shows when views began but not when they ended.
        Sentry.addBreadcrumb(viewInfo.key)
    }

    @Suppress("UnusedPrivateMember")
    fun stopView(viewInfo: ViewInfo) {
        // no-op
    }
}
