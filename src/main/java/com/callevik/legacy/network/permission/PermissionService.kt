/*
 * Builds the request body for the permission calculation endpoint from optional event ids and an
 * optional organization id, then returns the pending call or null. When a call is returned, its
 * entity array lists events first, then the organization, and always ends with one global entry.
 */
package com.callevik.legacy.network.permission

import android.content.Context
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.retrofit.jsonArray
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonArray
import kotlin.jvm.JvmStatic

open class PermissionService(private val api: PermissionApi) {

    companion object {

        /**
         * Builds instance for dependency injection
         */
        @JvmStatic
        fun buildForInjection(context: Context): PermissionService {
            val permissionApi = RetrofitTools.createWebService(context, PermissionApi::class.java)
            return PermissionService(permissionApi)
        }
    }

    /**
     * Returns null when neither list nor id contributes an entity, for example when eventIds is
     * empty and organizationId is null.
     */
    open fun getPermissions(
        eventIds: List<String>?,
        organizationId: String?,
        permissions: Array<PermissionName>
    ): SimpleCall<PermissionList>? {

        val rootEntities = JsonArray()

        val eventIdsList = eventIds
        if (eventIdsList != null) {
            // Each id becomes an object with that id and type "event", so two ids give two entries
            // in list order.
            val eventIdsJson = eventIdsList.map { jsonObject(Pair("id", it), Pair("type", "event")) }

            rootEntities.addAll(jsonArray(*eventIdsJson.toTypedArray()))
        }

        val organizationIdNotNull = organizationId
        if (organizationIdNotNull != null) {
            // The organization is sent with type "user".
            val organizationIdJson = jsonObject(Pair("id", organizationIdNotNull), Pair("type", "user"))
            rootEntities.add(organizationIdJson)
        }

        // This check runs before the global entry is added, because that entry alone would make
        // the array non-empty.
        if (rootEntities.size() == 0) {
            return null
        }

        val globalJson = jsonObject(Pair("type", "global"))
        rootEntities.add(globalJson)

        // For one event and no organization, the entities are the event entry followed by the
        // global entry.
        val params = jsonObject(Pair("permissions", permissions.toList()), Pair("entities", rootEntities))
        return api.getPermissions(params)
    }
}
