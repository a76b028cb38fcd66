/*
 * Keeps the current guest-list event in memory as a StateFlow that starts at null.
 * updateCurrentEvent replaces the event, and updateGuestListPermissions swaps only its
 * permissions.
 */
package com.callevik.features.guestlist.data.cache

import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class DefaultGuestListInMemoryCache : GuestListInMemoryCache {

    private val _currentEvent = MutableStateFlow<GuestListCurrentEvent?>(null)

    override val currentEvent: StateFlow<GuestListCurrentEvent?>
        get() = _currentEvent

    override suspend fun updateCurrentEvent(currentEvent: GuestListCurrentEvent) {
        _currentEvent.value = currentEvent
    }

    override suspend fun updateGuestListPermissions(
        hasReadAccess: Boolean,
        hasWriteAccess: Boolean
    ) {
        val permissions = GuestListCurrentEvent.Permissions(
            hasReadPermission = hasReadAccess,
            hasWritePermission = hasWriteAccess
        )
        // The write is skipped when the permissions are unchanged. If no event is set yet, copy
        // yields null, so the new permissions are not kept.
        if (currentEvent.value?.permissions != permissions) {
            _currentEvent.value = currentEvent.value?.copy(permissions = permissions)
        }
    }
}
