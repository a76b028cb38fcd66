/*
 * Builds a permission query body from event ids, an organization id and the requested permission
 * names, then sends it through one of two APIs. The phase 2 flag is read on every call, so the
 * mobile BFF API or the legacy API is chosen per request, and both receive the same body.
 */
package com.callevik.organizer.permission.service

import android.content.Context
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonArray
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled
import com.google.gson.JsonArray
import com.google.gson.JsonObject

open class PermissionService(
    private val api: PermissionApi,
    private val permissionBffApi: PermissionBffApi,
    private val isPhase2Enabled: IsEnableMobileBffPhase2Enabled,
) {

    open suspend fun getPermissions(
        eventIds: List<String>?,
        organizationId: String?,
        permissions: Array<PermissionName>
    ): SimpleCall<PermissionList?>? =
        eventIds.let {
            val entities = JsonArray()
            eventIds?.map { id ->
                jsonObject("id" to id, "type" to "event")
            }?.let { entities.addAll(jsonArray(*it.toTypedArray())) }
            organizationId?.let { entities.add(jsonObject("id" to it, "type" to "user")) }
            // This check runs before the global entity is added. So with null or empty event ids
            // and a null organization id, no request is made and null is returned.
            if (entities.size() == 0) return null
            // Example: eventIds ["a","b"] and organizationId "u1" give entities a and b typed
            // event, u1 typed user, then one global entry with no id.
            entities.add(jsonObject("type" to "global"))
            val body: JsonObject = jsonObject(
                "permissions" to permissions.toList(),
                "entities" to entities
            )

            if (isPhase2Enabled()) {
                permissionBffApi.getPermissions(body)
            } else {
                api.getPermissions(body)
            }
        }

    companion object {
        /**
         * Put the logic to construct [PermissionService] here.
         */
        @JvmStatic
        fun buildForInjection(
            context: Context,
            getHost: GetHost,
            isPhase2Enabled: IsEnableMobileBffPhase2Enabled,
        ): PermissionService {
            // The legacy API is built as a plain web service, while the BFF API is also given the
            // host from getHost.
            return PermissionService(
                api = RetrofitTools.createWebService(context, PermissionApi::class.java),
                permissionBffApi = RetrofitTools.createMobileBFF(
                    context = context,
                    webService = PermissionBffApi::class.java,
                    host = getHost,
                ),
                isPhase2Enabled = isPhase2Enabled,
            )
        }
    }
}
