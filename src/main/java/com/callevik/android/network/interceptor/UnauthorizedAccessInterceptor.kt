/*
 * Returns every response unchanged, but on a 401 it first calls notifyUnauthorizedAccess and holds
 * the OkHttp call until that returns.
 */
package com.callevik.android.network.interceptor

import com.callevik.android.network.auth.NotifyUnauthorizedAccess
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Listens for 401 UNAUTHORIZED responses
 */
class UnauthorizedAccessInterceptor(
    private val notifyUnauthorizedAccess: NotifyUnauthorizedAccess,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful && response.code == HTTP_UNAUTHORIZED) {
            // runBlocking runs the notifier in a coroutine and blocks this network thread until it
            // completes, so the response is returned afterwards.
            runBlocking {
                notifyUnauthorizedAccess()
            }
        }

        return response
    }
}
