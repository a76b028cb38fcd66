package com.callevik.legacy.network.order

import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface for an order's survey answers; the url is the order's resource uri.
 */
interface SurveyApi {
    @POST
    fun postSurveyAnswers(
        @Url surveyUrl: String,
        @Body body: JsonObject
    ): SimpleCall<Unit>
}
