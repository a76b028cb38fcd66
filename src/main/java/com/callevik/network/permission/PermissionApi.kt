/*
 * Declares the Retrofit endpoint that posts a JSON body to permissions/calculate/ and parses the
 * reply as a PermissionList.
 */
package com.callevik.network.permission

import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface PermissionApi {

    @POST("permissions/calculate/")
    fun getPermissions(@Body body: JsonObject): SimpleCall<PermissionList>
}
