/*
 * Retrofit endpoint that posts a JSON body to permissions/calculate/ and returns a call whose
 * PermissionList result, like the call itself, may be null.
 */
package com.callevik.organizer.permission.service

import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface PermissionApi {

    @POST("permissions/calculate/")
    fun getPermissions(@Body body: JsonObject): SimpleCall<PermissionList?>?
}
