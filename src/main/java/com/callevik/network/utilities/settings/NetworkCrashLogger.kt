/*
 * Callback for reporting a failed request's status, HTTP code, method and URL.
 */
package com.callevik.network.utilities.settings

import com.callevik.network.utilities.transport.ResultStatus

interface NetworkCrashLogger {
    fun logNetworkError(status: ResultStatus, httpResponseCode: Int, requestMethod: String, url: String)
}
