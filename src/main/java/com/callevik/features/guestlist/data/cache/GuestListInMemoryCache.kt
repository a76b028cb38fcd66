package com.callevik.features.guestlist.data.cache

import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import kotlinx.coroutines.flow.Flow

interface GuestListInMemoryCache {
    /**
     * Emits null until an event has been set; collectors must handle that state.
     */
    val currentEvent: Flow<GuestListCurrentEvent?>

    /**
     * Update the current event the user is in the Guest List for
     * @param currentEvent the event to be updated
     */
    suspend fun updateCurrentEvent(currentEvent: GuestListCurrentEvent)

    /**
     * Updates the permissions for user in Guest List
     * @param hasReadAccess boolean indicating if the user has the permission to view the Guest List
     * @param hasWriteAccess boolean indicating if the user has the permission to update the Guest List
     */
    suspend fun updateGuestListPermissions(hasReadAccess: Boolean, hasWriteAccess: Boolean)
}
