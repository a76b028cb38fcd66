/*
 * Builds the screen state for the currently selected sessions. Each change of the selected session
 * ids loads those events, picks the earliest-starting one as primary, gathers their restricted
 * ticket types, sums their sales and publishes one UiState. It then starts barcode sync for the
 * ids. A separate collector keeps lastBarcodeSync current, and sync is stopped when the view model
 * is cleared.
 */
package com.callevik.organizer.multisession.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.time.toLocalDateTime
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.database.MyEventSettingsDao
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.usecase.GetEventByEventId
import com.callevik.organizer.multisession.domain.model.MultiSessionSyncStatus
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository
import com.callevik.organizer.session.IsTimedEntryEnabled
import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds
import java.time.LocalDateTime
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MultiSessionAttendeesViewModel @Inject constructor(
    private val getSelectedSessionIds: GetSelectedSessionIds,
    private val getEventByEventId: GetEventByEventId,
    private val multiSessionBarcodeSyncRepository: MultiSessionBarcodeSyncRepository,
    private val isTimedEntryEnabled: IsTimedEntryEnabled,
    private val myEventSettingsDao: MyEventSettingsDao,
    private val multiSessionRepository: MultiSessionRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Set by the collector started in init, and null until its first emission.
     */
    var lastBarcodeSync: Date? = null

    data class UiState(
        val primarySessionSlot: OrganizerEvent? = null,
        val selectedOrganizerEvents: List<OrganizerEvent> = emptyList(),
        val isGuestListEnabled: Boolean = false,
        val restrictedTicketTypes: List<String>? = null,
        val isTimedEntryEnabled: Boolean = false,
        val totalTicketsSold: Int = 0,
        val hasTicketClasses: Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    val multiSessionSyncStatus: Flow<MultiSessionSyncStatus> =
        multiSessionBarcodeSyncRepository.syncStatus

    init {
        viewModelScope.launch {
            multiSessionRepository.getLastBarcodeSync().collect {
                lastBarcodeSync = it
            }
        }

        viewModelScope.launch {
            getSelectedSessionIds().collect {
                onSessionIdsChange(it)
            }
        }
    }

    /**
     * Runs on the injected dispatcher, so event lookups and settings reads happen there.
     */
    private suspend fun onSessionIdsChange(sessionIds: List<String>) =
        withContext(dispatcher) {
            // Sets ignore order and duplicates, so [b, a] after [a, b] skips the reload. An empty
            // first selection matches the empty default and starts no sync. An id whose event
            // fails to load never appears in previousIds, so it causes a reload on every emission.
            val previousIds =
                _uiState.value.selectedOrganizerEvents.mapNotNull { it.event?.eventId }
            // Nothing to reload when the selection is unchanged
            if (previousIds.toSortedSet() == sessionIds.toSortedSet()) return@withContext

            // Ids whose lookup returns null are dropped, so this list can be shorter than
            // sessionIds.
            val selectedEvents = sessionIds
                .mapNotNull { getEventByEventId(it) }

            // An event with no start time is ranked as the current time, so any past session wins
            // over it. The result is null when nothing loaded.
            val primaryEvent = selectedEvents
                .minByOrNull { it.event?.start?.toLocalDateTime() ?: LocalDateTime.now() }

            // The lists are concatenated, so a type restricted in two sessions appears twice.
            val restrictedTypes = selectedEvents.flatMap {
                myEventSettingsDao.getEventSettings(it).restrictedTicketTypes.orEmpty()
            }

            // Only the primary event's permission counts. With no primary event, the guest list is
            // off.
            val isGuestListEnabled =
                primaryEvent?.hasPermission(PermissionName.EVENT_GUESTLISTS_V2_READ)
                    ?: false
            val isTimedEntryEnabled = isTimedEntryEnabled()
            val totalTicketsSold = selectedEvents.sumOf { it.event?.totalSales ?: 0 }
            // True for an empty selection, because all() holds on no elements.
            val hasTicketClasses = selectedEvents.all { it.ticketClasses.isNullOrEmpty().not() }

            _uiState.update { uiState ->
                uiState.copy(
                    primarySessionSlot = primaryEvent,
                    selectedOrganizerEvents = selectedEvents,
                    isGuestListEnabled = isGuestListEnabled,
                    restrictedTicketTypes = restrictedTypes,
                    isTimedEntryEnabled = isTimedEntryEnabled,
                    totalTicketsSold = totalTicketsSold,
                    hasTicketClasses = hasTicketClasses
                )
            }

            // Uses the raw ids, including any that failed to load. startBarcodeSync below uses
            // only the loaded events' ids.
            multiSessionBarcodeSyncRepository.startBarcodeSync(sessionIds)
        }

    /**
     * Restarts sync for the events already in state, for example on a user retry.
     */
    fun startBarcodeSync() {
        val selectedOrganizerEventIds =
            _uiState.value.selectedOrganizerEvents.mapNotNull { it.event?.eventId }
        multiSessionBarcodeSyncRepository.startBarcodeSync(sessionIds = selectedOrganizerEventIds)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the sync that onSessionIdsChange started, once the screen is gone for good.
        multiSessionBarcodeSyncRepository.stopBarcodeSync()
    }
}
