package com.callevik.legacy.network.permission

import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.permission.PermissionName
import com.google.gson.annotations.SerializedName

/**
 * Data model to collect information that comes back with permission information
 */
data class PermissionEntity(

    /**
     * Id of the assocated event/organization this permission applies to
     */
    @Flatten("entity::id")
    val entityId: String?,

    /**
     * Type of the assocated entity (event or organization)
     */
    @Flatten("entity::type")
    val entityType: String,

    /**
     * List of permissions given to this entity
     */
    @SerializedName("permissions")
    val permissions: List<PermissionName>,

    /**
     * Map of string to list of permissions the user was explicitly denied on this entity
     */
    @SerializedName("denied")
    val denied: Map<String, List<PermissionName>>)
