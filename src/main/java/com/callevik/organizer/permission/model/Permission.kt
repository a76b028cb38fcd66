/*
 * Room row recording one granted permission on one entity; the composite key allows each grant at
 * most once.
 */
package com.callevik.organizer.permission.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.callevik.legacy.models.permission.PermissionName

@Entity(tableName = "permissions", primaryKeys = ["entity_type", "entity_id", "permission_name"])
data class Permission(
    @ColumnInfo(name = "entity_id") val entityId: String,
    @ColumnInfo(name = "entity_type") val entityType: String,
    @ColumnInfo(name = "permission_name") val permission: PermissionName
)
