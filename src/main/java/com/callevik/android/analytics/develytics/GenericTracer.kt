/*
 * Tracks in-flight timing traces keyed by Trace.key, pairing each one with the span that
 * SpanStarter created and a TraceStatus. startTrace must come first. stopTrace or abandonTrace
 * then reads the entry, moves its status through transitionStatus and removes it. stopTrace also
 * passes the span to SpanStarter.stop, while abandonTrace drops the span without stopping it.
 */
package com.callevik.android.analytics.develytics

import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlin.Triple

class GenericTracer<T> @Inject constructor(
    private val spanStarter: SpanStarter<T>,
    private val logger: Logger
) {
    /**
     * Starting a key that already exists logs a message and then overwrites the earlier entry.
     */
    private val spans = ConcurrentHashMap<String, Triple<T, Trace, TraceStatus>>()

    fun startTrace(info: Trace): Trace {
        logIfAlreadyStarted(info)
        val progress: TraceStatus = TraceStatus.InProgress()
        val span = spanStarter.start(info)
        spans[info.key] = Triple(span, info, progress)
        return info
    }

    fun stopTrace(key: String): TraceStatus {
        // An unknown or already removed key returns NotInitialized without touching any span.
        val (span, trace, status) = spans.getOrElse(key) {
            logger.d(Feature.TimeTracker, "Trace not found stop ($key)")
            return TraceStatus.NotInitialized
        }

        val stopStatus = status.transitionStatus(trace, "stopTrace", TraceStatus::stop, logger)
        spanStarter.stop(span)
        spans.remove(key)
        return stopStatus
    }

    fun abandonTrace(key: String): TraceStatus {
        val (_, trace, status) = spans.getOrElse(key) {
            logger.d(Feature.TimeTracker, "Trace not found abandon ($key)")
            return TraceStatus.NotInitialized
        }
        val stopStatus = status.transitionStatus(trace, "abandonTrace", TraceStatus::abandon, logger)
        spans.remove(trace.key)
        return stopStatus
    }

    private fun logIfAlreadyStarted(info: Trace) {
        spans.getOrElse(info.key) { return }.let {
            logger.d(Feature.TimeTracker, "Trace already started ($it). Replacing it")
        }
    }
}
