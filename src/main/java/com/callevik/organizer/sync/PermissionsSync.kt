/*
 * Refreshes cached permissions for an organizer event's organization, then notifies the app.
 * Callers either fire and forget through syncPermissionsInBackground or suspend on a
 * syncPermissions overload. Both overloads pass the organization id and event ids to the shared
 * permission cache service, then broadcast a user state change and emit COMPLETED on syncStatus. A
 * failed cache call returns before that notification.
 */
package com.callevik.organizer.sync

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.network.utilities.networking.StandaloneCoroutineScope
import com.callevik.legacy.network.utilities.networking.synchronizeInBackground
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.shared.utilities.AuthUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PermissionsSync {

    enum class SyncStatus {
        COMPLETED
    }

    companion object {
        /**
         * With no replay or buffer, emit waits for current collectors, and a COMPLETED sent while
         * nobody collects is lost.
         */
        private val _syncStatus = MutableSharedFlow<SyncStatus>()
        val syncStatus: Flow<SyncStatus> = _syncStatus

        @JvmStatic
        fun syncPermissionsInBackground(oe: OrganizerEvent?) {
            StandaloneCoroutineScope().launch {
                synchronizeInBackground("PermissionsSync.syncPermissionsInBackground") { syncPermissions(oe) }
            }
        }

        suspend fun syncPermissions(oe: OrganizerEvent?) {
            if (oe == null) {
                return
            }
            try {
                val organizationId = oe.organizationId ?: return
                // A single event syncs its own id; an event group falls back to its member ids
                val eventIds = oe.event?.publicObjectId?.let { listOf(it) } ?: oe.eventGroup?.eventIds
                // If the event has neither a publicObjectId nor a group, eventIds is null here and
                // is passed on as is.
                OrganizerComponent.component.permissionCacheService.syncPermissions(organizationId, eventIds)
            } catch (ce: ConnectionException) {
                ELog.w("Failed to sync permssions: $ce", ce)
                return
            }

            try {
                AuthUtils.broadcastUserStateChange(false)
                _syncStatus.emit(SyncStatus.COMPLETED)
            } catch (ce: ConnectionException) {
                ELog.w("Failed to sync permssions: $ce", ce)
            }
        }

        suspend fun syncPermissions(
            primaryEvent: OrganizerEvent?,
            organizerEvents: List<OrganizerEvent>?
        ) {
            try {
                // Null arguments are not checked first: the !! throws a NullPointerException,
                // which the Exception handler below logs before returning.
                val organizationId = primaryEvent!!.organizationId ?: return
                // Events without a publicObjectId are skipped, so the list can be empty.
                val eventIds = organizerEvents!!.mapNotNull { it.event?.publicObjectId }
                OrganizerComponent.component.permissionCacheService.syncPermissions(organizationId, eventIds)
            } catch (ce: ConnectionException) {
                ELog.w("Failed to sync permissions: $ce", ce)
                return
            } catch (e: Exception) {
                ELog.w("Unexpected error syncing permissions: $e", e)
                return
            }

            try {
                AuthUtils.broadcastUserStateChange(false)
                _syncStatus.emit(SyncStatus.COMPLETED)
            } catch (ce: ConnectionException) {
                ELog.w("Failed to sync permissions: $ce", ce)
            } catch (e: Exception) {
                ELog.w("Unexpected error syncing permissions: $e", e)
            }
        }
    }
}
