/*
 * Declares the Retrofit endpoint that posts a batch of click records as one JSON body, with a Unit
 * result.
 */
package com.callevik.network.analytics

import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {

    @POST("destination/search/log_clicks/")
    fun sendClicks(@Body attendeesAnswersRequest: JsonObject): SimpleCall<Unit>
}
