/*
 * Turns successful 204 and 205 responses into 200 responses so later code can still read a body.
 * If the body reports a known length (0 or more), the original body is kept. If the length is
 * unknown (-1) or there is no body, an empty text/plain body replaces it.
 */
package com.callevik.android.network.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class EmptyBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newResponse: Response = chain.proceed(chain.request())
        if (newResponse.isSuccessful && newResponse.isEmptyBodyCode) {
            // A body with a known length keeps its content; otherwise an empty body is set.
            return if ((newResponse.body?.contentLength() ?: -1L) >= 0) {
                newResponse.newBuilder()
                    .code(ResponseCodeOk)
                    .build()
            } else {
                val emptyBody = "".toResponseBody("text/plain".toMediaType())
                newResponse.newBuilder()
                    .code(ResponseCodeOk)
                    .body(emptyBody)
                    .build()
            }
        }

        return newResponse
    }

    /**
     * Only 204 No Content and 205 Reset Content match, so a 201 or any other code passes through
     * unchanged.
     */
    private val Response.isEmptyBodyCode
        get() = code in listOf(ResponseCodeNoContent, ResponseCodeReset)

    companion object {
        private const val ResponseCodeOk = 200
        private const val ResponseCodeNoContent = 204
        private const val ResponseCodeReset = 205
    }
}
