package com.callevik.android.analytics.develytics

/**
 * The Interface responsible for starting and stopping a tracing span for the global type of
 * system chosen. The global instance types or spans should be produced a created by the
 * implementations of this Interface.
 *
 * @param T The global instance type or span produced and created by the chosen system.
 */
interface SpanStarter<T> {

    /**
     * Start a new trace span.
     *
     * @param info Any data about the trace to start.
     * @return The span produced.
     */
    fun start(info: Trace): T

    /**
     * Stop the given trace span.
     *
     * @param span The span to stop.
     */
    fun stop(span: T)
}
