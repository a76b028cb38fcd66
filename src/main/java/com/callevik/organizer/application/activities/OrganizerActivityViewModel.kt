/*
 * Exposes whether the guest list is enabled as a StateFlow that starts false and is recomputed by
 * a suspend check. The check runs whenever the current organizer event flow or the permission sync
 * status flow emits, and again on each activity resume. All of this work runs in viewModelScope.
 */
package com.callevik.organizer.application.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent
import com.callevik.organizer.guestlist.usecase.CheckGuestListV2Accessibility
import com.callevik.organizer.sync.permission.usecase.PermissionsSyncStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OrganizerActivityViewModel @Inject constructor(
    private val getCurrentOrganizerEvent: GetCurrentOrganizerEvent,
    private val checkGuestListV2Accessibility: CheckGuestListV2Accessibility,
    private val permissionsSyncStatus: PermissionsSyncStatus
) : ViewModel() {

    val isGuestListEnabled: StateFlow<Boolean>
        get() = _isGuestListEnabled

    /**
     * Starts false, so collectors see the guest list as disabled until the first check completes.
     */
    private val _isGuestListEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        onInitiate()
    }

    private fun onInitiate() {
        // The emitted values are ignored, and each emission only triggers a fresh check. The two
        // flows are collected independently, so checks can overlap, and whichever finishes last
        // sets the value.
        getCurrentOrganizerEvent.invoke().onEach { updateGuestListAccessibility() }
            .launchIn(viewModelScope)

        permissionsSyncStatus.invoke().onEach { updateGuestListAccessibility() }
            .launchIn(viewModelScope)
    }

    private suspend fun updateGuestListAccessibility() {
        _isGuestListEnabled.value = checkGuestListV2Accessibility.invoke()
    }

    /**
     * Re-checks even when neither flow has emitted. Each call launches a separate coroutine.
     */
    fun onActivityResume() {
        viewModelScope.launch {
            updateGuestListAccessibility()
        }
    }
}
