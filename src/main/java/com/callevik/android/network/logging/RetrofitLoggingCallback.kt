/*
 * Wraps a Retrofit Callback so that each response or failure is logged through NetworkLogger
 * against the given request before being handed unchanged to the delegate.
 */
package com.callevik.android.network.logging

import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitLoggingCallback<T> constructor(
    private val logger: NetworkLogger,
    private val request: Request,
    private val delegate: Callback<T>,
) : Callback<T> {
    override fun onResponse(
        call: Call<T>,
        response: Response<T>,
    ) {
        // Logging runs first, so it still happens if the delegate throws.
        logger.logResponse(response = response, request = request)
        delegate.onResponse(call, response)
    }

    override fun onFailure(
        call: Call<T>,
        t: Throwable,
    ) {
        logger.logException(exception = t, request = request)
        delegate.onFailure(call, t)
    }
}
