/*
 * Fetches the user's calculated permissions, stores grants and denials in the Room permissions
 * table, and answers permission checks from a process-wide map that is filled lazily from that
 * table. Checks only see server data after syncPermissions has written it. A sync clears the map
 * and posts PermissionsUpdated, so cached answers, negatives included, are recomputed on the next
 * check. On an API host containing "callevik", a user holding the global EVENT_DETAILS permission
 * is logged out unless the device has a secure lock screen and storage encryption.
 */
package com.callevik.organizer.permission.service

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.widget.Toast
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.PermissionsUpdated
import com.callevik.legacy.common.eventbus.UnauthorizedTokenBroadcast
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.models.permission.PermissionEntityType
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.settings.getApiHost
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.permission.model.Permission
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.utilities.AuthUtils
import kotlin.jvm.JvmStatic

/**
 * Top-level, so every instance shares it. Keys come from getCacheKey, and false results are stored
 * as well as true ones.
 */
private val sPermissionCache = HashMap<String, Boolean>()

/**
 * Entity id stored for grants the server sends without an entity id; hasGlobalPermission looks
 * grants up under the same id.
 */
private const val GLOBAL = "global"

/*
 * Service that stores user permissions locally on the device in order to enforce them.
 */
open class PermissionCacheService(
    private val context: Context,
    private val service: PermissionService
) {
    @Throws(ConnectionException::class)
    open suspend fun syncPermissions(organizationId: String, eventIds: List<String>?) {
        // A null call or a null network result falls back to an empty list. The sync then writes
        // nothing but still clears the cache and posts the update event.
        val (permissions) = service.getPermissions(eventIds, organizationId, PermissionName.values())?.let {
            suspendingNetworkCall {
                it.execute()
            } ?: PermissionList(emptyList())
        } ?: PermissionList(emptyList())

        val toInsert = mutableListOf<Permission>()
        val toRemoveDenied = mutableListOf<Permission>()
        // Each entity's grants go to toInsert, and every list in its denied map, whatever the key,
        // goes to toRemoveDenied under the same id and type.
        permissions.forEach { (entityId, entityType, permissions, denied) ->
            toInsert.addAll(
                permissions.map {
                    Permission(
                        entityId = entityId ?: GLOBAL,
                        entityType = entityType,
                        permission = it
                    )
                }
            )
            denied.forEach { (_, permissionList) ->
                toRemoveDenied.addAll(
                    permissionList.map {
                        Permission(
                            entityId = entityId ?: GLOBAL,
                            entityType = entityType,
                            permission = it
                        )
                    }
                )
            }
        }

        // Insert runs before delete, so a permission that is both granted and denied for one
        // entity ends up absent. Rows the response does not mention stay in the table.
        OrganizerRoom.instance.permissionDao.apply {
            createOrUpdate(toInsert)
            removeDenied(toRemoveDenied)
        }

        // Cleared only after the writes, so the next check rereads the updated table.
        sPermissionCache.clear()
        EventBusHelper.eventBus.post(PermissionsUpdated())

        // Admins on an callevik host must use a locked and encrypted device, otherwise they are logged out
        if (hasGlobalPermission(PermissionName.EVENT_DETAILS) && context.getApiHost().contains("callevik")) {
            val keyguardManager: KeyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val devicePolicyManager: DevicePolicyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            // The first failing check wins: a missing secure lock screen is reported before
            // encryption. INACTIVE and UNSUPPORTED both count as unencrypted.
            val error = when {
                !keyguardManager.isDeviceSecure ->
                    "No screen lock is set"
                listOf(
                    DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE,
                    DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED
                ).contains(devicePolicyManager.storageEncryptionStatus) -> {
                    "Device is not encrypted"
                }
                else ->
                    null
            }
            error?.let {
                // The toast, clearing the user state and the unauthorized broadcast all run on the
                // UI thread, in that order.
                runOnUI {
                    @SuppressLint("ShowToast")
                    val message = Toast.makeText(context, "Can't use this app as admin: $it", Toast.LENGTH_LONG)
                    message.show()
                    AuthUtils.clearUserState(context)
                    EventBusHelper.eventBus.post(UnauthorizedTokenBroadcast())
                }
            }
        }
    }

    /**
     * A non-event permission throws IllegalArgumentException even when eventId is null. A null id
     * returns false without touching the cache. Rows are matched with entity type "event".
     */
    open fun hasPermissionForEvent(eventId: String?, permissionName: PermissionName): Boolean {
        require(permissionName.type == PermissionEntityType.EVENT) {
            "Permission $permissionName is not an event permission"
        }
        if (eventId == null) {
            return false
        }
        val key = getCacheKey(eventId, permissionName)
        if (!sPermissionCache.containsKey(key)) {
            sPermissionCache[key] = OrganizerRoom.instance.permissionDao
                .getPermission(
                    eventId,
                    "event",
                    permissionName.serializedName!!
                ) != null
        }
        return sPermissionCache[key] ?: false
    }

    /**
     * Same lazy lookup as the event check, but rows are matched with entity type "user" and the
     * organization id.
     */
    open fun hasPermissionForOrganization(organizationId: String, permissionName: PermissionName): Boolean {
        require(permissionName.type == PermissionEntityType.ORGANIZATION) {
            "Permission $permissionName is not an organization permission"
        }
        val key = getCacheKey(organizationId, permissionName)
        if (!sPermissionCache.containsKey(key)) {
            sPermissionCache[key] = OrganizerRoom.instance.permissionDao
                .getPermission(
                    organizationId,
                    "user",
                    permissionName.serializedName!!
                ) != null
        }
        return sPermissionCache[key] ?: false
    }

    /**
     * No type check here, and the query ignores entity_type, so any row with entity id "global"
     * and this name counts.
     */
    open fun hasGlobalPermission(permissionName: PermissionName): Boolean {
        val key = getCacheKey(GLOBAL, permissionName)
        if (!sPermissionCache.containsKey(key)) {
            sPermissionCache[key] = OrganizerRoom.instance.permissionDao
                .getGlobalPermission(
                    GLOBAL,
                    permissionName.serializedName!!
                ) != null
        }
        return sPermissionCache[key] ?: false
    }

    /**
     * Joins the current profile's public id, or "ANON" without a profile, then the entity id and
     * the permission's string form, with no separator. For example, profile "p1", entity "e9" and
     * EVENT_DETAILS give "p1e9EVENT_DETAILS". The prefix keeps one profile's cached answers from
     * serving another.
     */
    private fun getCacheKey(entityId: String, permissionName: PermissionName): String {
        return (UserProfileSync.currentProfile(SharedApplication.context)?.publicObjectId ?: "ANON") +
                entityId +
                permissionName
    }

    companion object {
        @JvmStatic
        fun buildForInjection(
            context: Context,
            getHost: GetHost,
            isPhase2Enabled: IsEnableMobileBffPhase2Enabled
        ): PermissionCacheService {
            // The PermissionService is built from the same context, host and phase-2 flag passed
            // in here.
            return PermissionCacheService(context, PermissionService.buildForInjection(context, getHost, isPhase2Enabled))
        }
    }
}
