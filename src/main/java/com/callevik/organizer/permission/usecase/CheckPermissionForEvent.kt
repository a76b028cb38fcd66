package com.callevik.organizer.permission.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.hasPermission
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Whether the user holds a permission for an event, read from the synced permission cache.
 */
class CheckPermissionForEvent @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * The check reads the permission database, so it runs on the injected IO dispatcher and may
     * be called from the main thread.
     */
    suspend operator fun invoke(organizerEvent: OrganizerEvent, permissionName: PermissionName): Boolean {
        return withContext(dispatcher) {
            organizerEvent.hasPermission(permissionName)
        }
    }
}
