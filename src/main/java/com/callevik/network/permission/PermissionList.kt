/*
 * Response wrapper holding the per-entity results from the "entity_perms" field.
 */
package com.callevik.network.permission

import com.google.gson.annotations.SerializedName

data class PermissionList(
        @SerializedName("entity_perms")
        val entityPerms: List<PermissionEntity>
)
