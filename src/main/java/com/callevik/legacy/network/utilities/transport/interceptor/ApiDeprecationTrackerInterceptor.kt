/*
 * Hands each request unmodified to chain.proceed and returns whatever response the rest of the
 * chain produces.
 */
package com.callevik.legacy.network.utilities.transport.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes every request through unchanged.
 */
class ApiDeprecationTrackerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
