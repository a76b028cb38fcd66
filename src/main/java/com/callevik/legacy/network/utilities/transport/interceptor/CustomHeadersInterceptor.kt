/*
 * Sets each entry of a fixed header map on every outgoing request before passing it on; an empty
 * map changes nothing.
 */
package com.callevik.legacy.network.utilities.transport.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class CustomHeadersInterceptor(private val headers: Map<String, String> = emptyMap()) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        return with(chain.request().newBuilder()) {
            // header() replaces any same-named value the caller set.
            headers.forEach { (key, value) -> header(key, value) }

            chain.proceed(build())
        }
    }
}
