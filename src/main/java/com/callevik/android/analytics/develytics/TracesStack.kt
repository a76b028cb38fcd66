package com.callevik.android.analytics.develytics

import javax.inject.Inject

/**
 * Used to keep track of all open traces which have yet to finish, keyed by [Trace.key].
 */
class TracesStack @Inject constructor() {

    private val traces: MutableMap<String, Trace> = mutableMapOf()

    /**
     * Putting a trace with an existing key replaces the stored one; the replaced trace is
     * returned, or null if none was open.
     */
    fun addTrace(trace: Trace): Trace? {
        return traces.put(trace.key, trace)
    }

    fun removeTrace(trace: Trace): Trace? {
        return traces.remove(trace.key)
    }

    fun getTrace(key: String): Trace? {
        return traces[key]
    }
}
