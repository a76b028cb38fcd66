package com.callevik.legacy.network.utilities.transport.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The Eb-Api-Switches-Enabled will help us remove the event description from the API's response.
 */
class OmitEventDescriptionInterceptor(private val omitDescription: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = with(chain.request().newBuilder()) {

        // When omitDescription is false the request goes out with no switch header at all.
        if (omitDescription) header("Eb-Api-Switches-Enabled", "OMIT_DESCRIPTION_FROM_EVENT_CONTAINER")

        chain.proceed(build())
    }
}
