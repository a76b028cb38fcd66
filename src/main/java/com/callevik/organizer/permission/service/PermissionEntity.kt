/*
 * One entity's entry in the permission response: an id and type flattened from the nested entity
 * object, the granted names, and denied names grouped under string keys. A null id marks a global
 * entry.
 */
package com.callevik.organizer.permission.service

import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.permission.PermissionName
import com.google.gson.annotations.SerializedName

data class PermissionEntity(
    @Flatten("entity::id")
    val entityId: String?,
    @Flatten("entity::type")
    val entityType: String,
    @SerializedName("permissions")
    val permissions: List<PermissionName>,
    @SerializedName("denied")
    val denied: Map<String, List<PermissionName>>
)
