package com.callevik.common.analytics

/**
 * Interface for handling logging.
 */
interface AnalyticsLog {

    /**
     * Log a basic message
     */
    fun log(message: String)

    /**
     * Log a message together with a throwable.
     */
    fun log(message: String, throwable: Throwable)

}
