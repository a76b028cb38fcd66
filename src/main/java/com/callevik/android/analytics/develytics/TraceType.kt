/*
 * Trace categories; String.traceType maps lowercase names to these, or else to Unknown.
 */
package com.callevik.android.analytics.develytics

enum class TraceType {
    Unknown,
    Startup,
    Network,
    TTI,
    TTD,
    S2S,
    P2P
}
