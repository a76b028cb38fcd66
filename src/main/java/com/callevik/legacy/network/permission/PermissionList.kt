package com.callevik.legacy.network.permission

import com.google.gson.annotations.SerializedName

/**
 * Data model to hold a list of PermissionEntities
 */
data class PermissionList(

    @SerializedName("entity_perms")
    val entityPerms: List<PermissionEntity>)
