/*
 * Stamps every outgoing request with HttpConnectionUtility.userAgent, replacing any existing
 * User-Agent, then proceeds down the chain.
 */
package com.callevik.legacy.network.utilities.transport.interceptor

import com.callevik.legacy.network.utilities.transport.HttpConnectionUtility
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = with(chain.request().newBuilder()) {
        header("User-Agent", HttpConnectionUtility.userAgent)
        chain.proceed(build())
    }
}
