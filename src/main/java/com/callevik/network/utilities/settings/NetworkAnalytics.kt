/*
 * Callback through which network code reports timings and tracked events.
 */
package com.callevik.network.utilities.settings

interface NetworkAnalytics {
    fun sendTiming(category: String, value: Long, variable: String, label: String)
    fun track(description: String, fatal: Boolean)
}
