/*
 * Builds trace keys and drives the TraceStatus state machine. start turns NotInitialized into
 * InProgress with a monotonic time mark. stop turns InProgress into Finished with the elapsed
 * duration. abandon turns InProgress into Abandoned, and reset returns any state to
 * NotInitialized. transitionStatus logs each transition and leaves Finished or Abandoned
 * unchanged.
 */
package com.callevik.android.analytics.develytics

import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import java.util.Locale
import kotlin.time.TimeSource

/**
 * Example: " Page Load " becomes "page_load"; trim runs before replace, so only inner spaces
 * become underscores.
 */
private fun String.asKey() = lowercase(Locale.ROOT).trim().replace(" ", "_")

/**
 * The name is used unchanged; for example, name "x", label "Home Screen" and TraceType.TTI give
 * "x.home_screen.tti".
 */
internal fun getTraceKey(
    name: String,
    label: String,
    traceType: TraceType
) = "$name.${label.asKey()}.${traceType.name.asKey()}"

fun TraceStatus.reset(): TraceStatus = TraceStatus.NotInitialized

fun TraceStatus.start(): TraceStatus = when (this) {
    TraceStatus.NotInitialized -> TraceStatus.InProgress(timeMark = TimeSource.Monotonic.markNow())
    is TraceStatus.Abandoned -> this
    is TraceStatus.Finished -> this
    is TraceStatus.InProgress -> this
}

fun TraceStatus.stop(): TraceStatus = when (this) {
    TraceStatus.NotInitialized -> this
    is TraceStatus.InProgress -> TraceStatus.Finished(duration = timeMark.elapsedNow())
    is TraceStatus.Abandoned -> this
    is TraceStatus.Finished -> this
}

fun TraceStatus.abandon(): TraceStatus = when (this) {
    TraceStatus.NotInitialized -> this
    is TraceStatus.InProgress -> TraceStatus.Abandoned
    is TraceStatus.Abandoned -> this
    is TraceStatus.Finished -> this
}

fun TraceStatus.transitionStatus(
    info: Trace,
    transitionName: String,
    transition: TraceStatus.() -> TraceStatus,
    logger: Logger
): TraceStatus = when (this) {
    is TraceStatus.Finished ->
        also { logger.d(Feature.TimeTracker, "Trace already finished (${info.key})") }

    is TraceStatus.Abandoned ->
        also { logger.d(Feature.TimeTracker, "Trace already abandoned (${info.key})") }

    else -> transition()
        .also { newStatus ->
            logger.d(Feature.TimeTracker, "$transitionName: ${info.key} [$newStatus]")
        }
}

/**
 * Matching is exact and case-sensitive, so "TTI" or any unlisted string maps to Unknown.
 */
fun String.traceType(): TraceType = when (this) {
    "startup" -> TraceType.Startup
    "tti" -> TraceType.TTI
    "ttd" -> TraceType.TTD
    "s2s" -> TraceType.S2S
    "p2p" -> TraceType.P2P
    "network" -> TraceType.Network
    else -> TraceType.Unknown
}
