/*
 * Exposes the PermissionsSync companion's syncStatus flow as an injectable use case; each call
 * returns whatever that property holds, without collecting it.
 */
package com.callevik.organizer.sync.permission.usecase

import com.callevik.organizer.sync.PermissionsSync
import kotlinx.coroutines.flow.Flow

/**
 * Observes permissions syncing status
 */
public class PermissionsSyncStatus(
    private val permissionsSync: PermissionsSync.Companion,
) {
    public operator fun invoke(): Flow<PermissionsSync.SyncStatus> {
        return permissionsSync.syncStatus
    }
}
