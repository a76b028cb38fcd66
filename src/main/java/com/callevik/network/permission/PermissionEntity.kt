/*
 * Holds one entity's permission result parsed from JSON. The id and type are read through Flatten
 * paths under "entity", while the granted list and the denied map come from named fields.
 */
package com.callevik.network.permission

import com.callevik.models.network.Flatten
import com.callevik.models.permission.PermissionName
import com.google.gson.annotations.SerializedName

data class PermissionEntity(
        @Flatten("entity::id") val entityId: String?,
        @Flatten("entity::type") val entityType: String,
        @SerializedName("permissions") val permissions: List<PermissionName>,
        @SerializedName("denied") val denied: Map<String, List<PermissionName>>
)
