package com.callevik.organizer.permission.service

import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * [PermissionApi]'s calculation through the mobile BFF host, used while the phase 2 flag is on.
 * The body is the same JSON object, and a null call or null list is allowed.
 */
interface PermissionBffApi {

    @POST("/organizer-mobile/api/permissions/calculate")
    fun getPermissions(@Body body: JsonObject): SimpleCall<PermissionList?>?
}
