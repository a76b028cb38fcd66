/*
 * Declares one POST endpoint that takes a JSON body and returns an array of per-key status
 * objects.
 */
package com.callevik.network.feature

import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface FeatureKeysApi {
    @POST("features/availability/")
    fun getFeatureKeyStatus(@Body body: JsonObject): SimpleCall<Array<JsonObject>>
}
