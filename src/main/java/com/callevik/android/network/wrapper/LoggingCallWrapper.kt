/*
 * Decorates Retrofit calls so each one logs its request and result through the shared
 * NetworkLogger.
 */
package com.callevik.android.network.wrapper

import com.callevik.android.network.logging.NetworkLogger
import retrofit2.Call

class LoggingCallWrapper(private val networkLogger: NetworkLogger) {
    fun <T> wrap(call: Call<T>): Call<T> = LoggingWrapCall(call, networkLogger)
}
