/*
 * Gson model for a permission response, holding the list read from "entity_perms".
 */
package com.callevik.organizer.permission.service

import com.google.gson.annotations.SerializedName

data class PermissionList(
    @SerializedName("entity_perms")
    val entityPerms: List<PermissionEntity>
)
