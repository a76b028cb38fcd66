/*
 * Declares the single call that posts a JSON body and receives permissions grouped per entity.
 */
package com.callevik.legacy.network.permission

import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for network calls
 */
interface PermissionApi {

    @POST("permissions/calculate/")
    fun getPermissions(@Body body: JsonObject): SimpleCall<PermissionList>
}
