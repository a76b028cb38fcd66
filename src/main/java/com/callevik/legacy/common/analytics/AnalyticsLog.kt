/*
 * Declares a logging sink for plain messages and for messages paired with a Throwable.
 */
package com.callevik.legacy.common.analytics

interface AnalyticsLog {
    fun log(message: String)
    fun logError(message: String, throwable: Throwable)
}
