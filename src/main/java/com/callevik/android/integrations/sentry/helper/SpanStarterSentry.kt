/*
 * Turns a Trace into a Sentry transaction named after the trace key with the operation "custom",
 * and finishes it on stop. The caller must keep the returned transaction and pass it back to stop.
 */
package com.callevik.android.integrations.sentry.helper

import com.callevik.android.analytics.develytics.SpanStarter
import com.callevik.android.analytics.develytics.Trace
import io.sentry.ITransaction
import io.sentry.Sentry

class SpanStarterSentry : SpanStarter<ITransaction> {

    override fun start(info: Trace): ITransaction {
        return Sentry.startTransaction(info.key, SENTRY_SPAN_OP)
    }

    override fun stop(span: ITransaction) {
        span.finish()
    }

    private companion object {
        const val SENTRY_SPAN_OP = "custom"
    }
}
