package com.callevik.organizer.guestlist.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.features.guestlist.domain.usecase.UpdateGuestListPermissions
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * Use case that gets the current [OrganizerEvent] and fetches user permissions.
 *
 * Updates the guest list permissions with [PermissionName.EVENT_GUESTLISTS_V2_READ] and
 * [PermissionName.EVENT_GUESTLISTS_V2], and returns whether the user has
 * [PermissionName.EVENT_GUESTLISTS_V2_READ].
 *
 * Returns false if there is no current event or if anything fails.
 */
class CheckGuestListV2Accessibility @Inject constructor(
    private val currentOrganizerEvent: GetCurrentOrganizerEvent,
    private val updateGuestListPermissions: UpdateGuestListPermissions,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * Runs on the IO dispatcher, so callers may invoke this from the main thread without blocking
     * it.
     */
    suspend operator fun invoke(): Boolean = withContext(dispatcher) {
        try {
            // Only the first emission is read; an empty flow or a null event ends early with
            // false.
            val organizerEvent = currentOrganizerEvent().firstOrNull()
                ?: return@withContext false

            val canAccess = organizerEvent.hasPermission(PermissionName.EVENT_GUESTLISTS_V2_READ)
            val canAccessOrderItems = organizerEvent.hasPermission(PermissionName.EVENT_GUESTLISTS_V2)
            // Permissions are pushed before returning, so the guest list state matches the answer
            // the caller gets.
            updateGuestListPermissions(canAccess, canAccessOrderItems)
            canAccess
        } catch (_: Throwable) {
            false
        }
    }
}
