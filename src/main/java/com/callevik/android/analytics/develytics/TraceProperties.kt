package com.callevik.android.analytics.develytics

// TODO Extend this to perform a check for property validity, so we don't end up with potentially thousands of different traces.
class TraceProperties(
    val eventId: String = "",
)
