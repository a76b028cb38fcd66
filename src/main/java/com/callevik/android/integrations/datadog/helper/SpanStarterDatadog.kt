/*
 * Turns a Trace description into a started OpenTracing span named by its key, with each property
 * copied as a tag, and ends spans by finishing them.
 */
package com.callevik.android.integrations.datadog.helper

import com.callevik.android.analytics.develytics.SpanStarter
import com.callevik.android.analytics.develytics.Trace
import io.opentracing.Span
import io.opentracing.Tracer
import javax.inject.Inject

class SpanStarterDatadog @Inject constructor(
    private val tracer: Tracer,
) : SpanStarter<Span> {
    override fun start(info: Trace): Span {
        val builder = tracer.buildSpan(info.key)
        for ((key, value) in info.properties) {
            // Each branch smart-casts the value, so the matching typed withTag overload is chosen.
            // Any other type is stored as its toString() text.
            when (value) {
                is String -> builder.withTag(key, value)
                is Boolean -> builder.withTag(key, value)
                is Int -> builder.withTag(key, value)
                is Long -> builder.withTag(key, value)
                is Float -> builder.withTag(key, value)
                is Double -> builder.withTag(key, value)
                else -> builder.withTag(key, value.toString())
            }
        }
        return builder.start()
    }

    /**
     * Finishing records the span's end time, and it is reported through whichever tracer created
     * it.
     */
    override fun stop(span: Span) {
        span.finish()
    }
}
