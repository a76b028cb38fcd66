/*
 * Builds a permission-calculation request from optional event ids and an organization id, then
 * sends it through PermissionApi. Each event becomes an entity of type "event", the organization
 * becomes an entity of type "user", and a "global" entity is appended last.
 */
package com.callevik.network.permission

import android.content.Context
import com.callevik.models.permission.PermissionName
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonArray
import com.callevik.network.utilities.retrofit.jsonObject
import com.google.gson.JsonArray
import kotlin.jvm.JvmStatic

class PermissionService(private val api: PermissionApi) {

    /**
     * Returns null and sends nothing when no entity was added, including for an empty eventIds
     * list with a null organizationId.
     */
    fun getPermissions(eventIds: List<String>?, organizationId: String?, permissions: Array<PermissionName>): SimpleCall<PermissionList>? {
        val entities = JsonArray()
        eventIds?.let {
            entities.addAll(jsonArray(*it.map { jsonObject("id" to it, "type" to "event") }.toTypedArray()))
        }
        organizationId?.let {
            entities.add(jsonObject("id" to it, "type" to "user"))
        }
        if (entities.size() == 0) return null
        // The global entity is added after the emptiness check, so it alone never causes a
        // request. For example, events "a" and "b" with organization "o" give event a, event b,
        // user o, global.
        entities.add(jsonObject("type" to "global"))

        // The requested permission names go under "permissions", next to the entity array.
        val body = jsonObject(
                "permissions" to permissions.toList(),
                "entities" to entities)

        return api.getPermissions(body)
    }

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): PermissionService = PermissionService(
                RetrofitTools.createWebService(context, PermissionApi::class.java))
    }
}
