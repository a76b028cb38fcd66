/*
 * Declares a Retrofit POST to features/availability/ that sends a JSON body and returns an array
 * of JSON objects.
 */
package com.callevik.network.feature

import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface FeatureKeysApiInterface {
    @POST("features/availability/")
    fun getFeatureKeyStatus(@Body featureCheckRequest: JsonObject): SimpleCall<Array<JsonObject>>
}
