/*
 * Declares the Retrofit endpoint that posts a JSON body of click logs and expects no response
 * content.
 */
package com.callevik.legacy.network.analytics

import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {

    @POST("destination/search/log_clicks/")
    fun sendClicks(
        @Body attendeesAnswersRequest: JsonObject
    ): SimpleCall<Unit>

}
