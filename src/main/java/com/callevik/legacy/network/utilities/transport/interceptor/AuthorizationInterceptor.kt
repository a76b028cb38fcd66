/*
 * Adds an OAuth Authorization header from HttpClientFactory to requests that lack one, then
 * forwards the request down the OkHttp chain.
 */
package com.callevik.legacy.network.utilities.transport.interceptor

import android.content.Context
import com.callevik.legacy.network.utilities.transport.HttpClientFactory
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        with(chain.request().newBuilder()) {
            // Caller-set Authorization headers are kept; the token is fetched only when absent.
            if (chain.request().header("Authorization") == null) {
                addHeader("Authorization", HttpClientFactory.getOauthToken(context))
                build()
            }
            chain.proceed(build())
        }
}
