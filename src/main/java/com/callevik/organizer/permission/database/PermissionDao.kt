/*
 * Room access to the permissions table: it upserts rows by their composite key, clears the table,
 * deletes single grants and looks up one grant. The list overload of removeDenied runs the
 * single-row delete once per entry.
 */
package com.callevik.organizer.permission.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.organizer.permission.model.Permission

@Dao
abstract class PermissionDao {
    /**
     * REPLACE means a row whose (entity_type, entity_id, permission_name) key already exists is
     * overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun createOrUpdate(permissions: List<Permission>)

    @Query("DELETE FROM permissions")
    abstract fun deleteAll()

    @Query("DELETE FROM permissions WHERE entity_type = :entityType AND entity_id = :entityId AND permission_name = :permissionName")
    abstract fun removeDenied(entityType: String, entityId: String, permissionName: String)

    /**
     * Non-abstract, so Room keeps this body. It needs each permission's serialized name to be
     * non-null because of the `!!`.
     */
    open fun removeDenied(permissions: List<Permission>) = permissions.forEach {
        removeDenied(it.entityType, it.entityId, it.permission.serializedName!!)
    }

    /**
     * Returns null when no row matches, which callers read as "not granted".
     */
    @Query("SELECT * FROM permissions WHERE entity_id = :entityId AND entity_type = :entityType AND permission_name = :permissionName LIMIT 1")
    abstract fun getPermission(
        entityId: String,
        entityType: String,
        permissionName: String
    ): Permission?

    @Query("SELECT * FROM permissions WHERE entity_id = :entityId AND permission_name = :permissionName LIMIT 1")
    abstract fun getGlobalPermission(entityId: String, permissionName: String): Permission?
}
