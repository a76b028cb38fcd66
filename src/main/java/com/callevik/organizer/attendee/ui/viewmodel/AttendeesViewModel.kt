/*
 * Holds attendee-screen state for the current organizer event and runs a repeating barcode sync.
 * getCurrentNonNullOrganizerEvent loads the event on the IO dispatcher, then derives restricted
 * ticket types, the guest list v2 flag and the timed-entry flag from it, and posts the event last.
 * Observers of organizerEventLiveData can therefore read those other fields once they are
 * notified. startSyncBarcodes and stopSyncBarcodes share syncJob, so at most one sync loop runs at
 * a time, and viewModelScope cancels it when the ViewModel is cleared.
 */
package com.callevik.organizer.attendee.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.callevik.android.di.IoDispatcher
import com.callevik.auth.Authentication
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.usecase.GetOrganizerEvent
import com.callevik.organizer.guestlist.usecase.CheckGuestListV2Accessibility
import com.callevik.organizer.session.IsTimedEntryEnabled
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.platform.logger.Logger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AttendeesViewModel @Inject constructor(
    val getOrganizerEvent: GetOrganizerEvent,
    val logger: Logger,
    val authentication: Authentication,
    private val isTimedEntryEnabled: IsTimedEntryEnabled,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val barcodeSync: BarcodesSync,
    private val checkGuestListV2Accessibility: CheckGuestListV2Accessibility,

    ) : ViewModel() {

    var organizerEvent: OrganizerEvent? = null
    /**
     * The running sync loop; start checks it to avoid a second loop and stop cancels it.
     */
    private var syncJob: Job? = null
    var isTimedEntryEnabledFlag: Boolean = false
    /**
     * Null until loaded, and stays null when organizerEvent is null.
     */
    var restrictedTicketTypesLiveData: MutableList<String>? = null
    private val _organizerEventLiveData: MutableLiveData<OrganizerEvent> = MutableLiveData()
    /**
     * Reads false until getCurrentNonNullOrganizerEvent finishes its check.
     */
    private val isGuestListEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val organizerEventLiveData: LiveData<OrganizerEvent>
        get() = _organizerEventLiveData

    /**
     * Indicate if guest list v2 is enabled for this organizer.
     */
    val isGuestListEnabled: StateFlow<Boolean> = isGuestListEnabledFlow.asStateFlow()

    /**
     * Sets the organizer event for the currently logged-in user in [organizerEventLiveData].
     * Also sets [organizerEvent] and [isTimedEntryEnabledFlag] for future use.
     */
    fun getCurrentNonNullOrganizerEvent() {
        viewModelScope.launch(ioDispatcher) {
            organizerEvent = getOrganizerEvent()
            // Must follow the assignment above because it reads organizerEvent.
            getRestrictedTicketTypes()
            isGuestListEnabledFlow.value = checkGuestListV2Accessibility()
            isTimedEntryEnabledFlag = isTimedEntryEnabled()
            // postValue is needed off the main thread, and posting last means the fields set above
            // are ready when observers react.
            _organizerEventLiveData.postValue(organizerEvent)
        }
    }

    /**
     * This function starts a coroutine job to synchronize barcodes in the background with a delay of 20 seconds if the job is not already active.
     */
    fun startSyncBarcodes() {
        // A cancelled or finished job is inactive, so a new loop can start after stopSyncBarcodes.
        if (syncJob?.isActive == true) return
        syncJob = viewModelScope.launch(ioDispatcher) {
            // The event is fetched once, and every pass of the loop syncs that same event.
            val event = getOrganizerEvent()
            while (isActive) {
                // The catch keeps one failed sync from ending the loop; the next attempt follows
                // the usual delay.
                try {
                    barcodeSync.synchronizeInBackground(
                        authentication,
                        event,
                        false
                    )
                } catch (e: Exception) {
                    logger.e("AttendeesViewModel", "Error syncing barcodes", e)
                }
                // This waits 20 seconds after each attempt ends, not 20 seconds between starts;
                // delay is cancellable, so stopping usually ends the loop here.
                delay(20_000)
            }
        }
    }

    fun stopSyncBarcodes() {
        // Does nothing if sync was never started.
        syncJob?.cancel()
    }

    /**
     * Looks up the event settings through the OrganizerRoom singleton's DAO and takes their
     * restrictedTicketTypes.
     */
    private fun getRestrictedTicketTypes() {
        val restrictedTicketTypes =
            organizerEvent?.let { event ->
                OrganizerRoom
                    .instance
                    .myEventSettingsDao
                    .getEventSettings(event)
                    .restrictedTicketTypes
            }
        // toMutableList copies the settings list, so later changes to this field do not touch the
        // settings object.
        restrictedTicketTypesLiveData = restrictedTicketTypes?.toMutableList()
    }
}
