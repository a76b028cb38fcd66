/*
 * Runs the rest of the chain inside runCatching and rethrows any thrown error wrapped in
 * NetworkFailureException, with the failure built by networkFailure using Moshi. A response is
 * returned only when isSuccessful, meaning a code from 200 to 299.
 */
package com.callevik.android.network.interceptor

import com.callevik.android.network.NetworkFailureException
import com.callevik.android.network.ext.networkFailure
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Converts request exceptions and unsuccessful responses to [NetworkFailureException].
 */
class NetworkFailureMappingInterceptor(
    private val moshi: Moshi,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val result = runCatching {
            chain.proceed(request = chain.request())
        }

        result.exceptionOrNull()?.let { exception ->
            throw NetworkFailureException(exception.networkFailure(moshi))
        }

        // getOrThrow cannot throw here, because the failure case has already thrown above.
        val response = result.getOrThrow()

        return if (!response.isSuccessful) {
            throw NetworkFailureException(response.networkFailure(moshi))
        } else {
            response
        }
    }
}
