/*
 * Backs an attendee detail screen: it finds an organizer event and the attendee's sync record for
 * a barcode, then loads the attendee, order and notes for that record. loadInitial starts two
 * coroutines at once. One resolves the event and starts a background barcode sync if the event has
 * never synced. The other looks up the record by barcode and fans out into three more coroutines.
 * Each load stores its result in a public property and signals through dataChangeFlow, so the UI
 * re-reads those properties when it sees a Success.
 */
package com.callevik.organizer.attendee.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.auth.Authentication
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.attendee.usecase.GetAttendee
import com.callevik.organizer.attendee.usecase.GetNotesForGivenAttendeeId
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent
import com.callevik.organizer.database.usecase.GetEventByEventId
import com.callevik.organizer.order.domain.usecase.GetOrderForGivenOrderId
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.shared.livedata.ResourceState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch

/**
 * The assisted values (event id, barcode, check-in method) are passed through Factory at creation
 * time; the other dependencies come from Hilt.
 */
class AttendeeDetailViewModel @AssistedInject constructor(
    private val getCurrentOrganizerEvent: GetCurrentOrganizerEvent,
    private val getAttendee: GetAttendee,
    private val getOrder: GetOrderForGivenOrderId,
    private val getNotesForGivenAttendeeId: GetNotesForGivenAttendeeId,
    private val getEventByEventId: GetEventByEventId,
    @ApplicationContext val context: Context,
    @Assisted(ATTENDEE_EVENT_ID) private val eventId: String?,
    @Assisted(BARCODE_NUM) private val barcode: String,
    @Assisted(CHECK_IN_METHOD_KEY) private val checkInMethod: BarcodeSync.CheckInMethod,
    val authentication: Authentication,
    val barcodesSync: BarcodesSync
) : ViewModel() {

    /**
     * These properties stay null until their load succeeds, and are written from coroutines, so
     * readers should check them after dataChangeFlow emits rather than assume they are set.
     */
    var attendee: Attendee? = null
    var order: Order? = null
    /**
     * Set when the notes load fails and cleared on success; a notes failure posts nothing to
     * dataChangeFlow, so the UI only learns of it by reading this property.
     */
    var notesLoadError: ConnectionException? = null
    var notes: List<Note>? = null
    var organizerEvent: OrganizerEvent? = null

    /**
     * Receives a value only after fetchAttendeeSync finds a record for the barcode.
     */
    private var _attendeeSyncDboLiveData = MutableLiveData<AttendeeSyncDbo>()
    val attendeeSyncDboLiveData: LiveData<AttendeeSyncDbo> get() = _attendeeSyncDboLiveData

    /**
     * One channel is shared by the attendee, order and notes loads; Success(true) carries no data
     * and only means "re-read the properties", while attendee or order failures post Error.
     */
    private val _dataChangeFlow = MutableLiveData<ResourceState<Boolean>>()
    val dataChangeFlow: MutableLiveData<ResourceState<Boolean>> get() = _dataChangeFlow

    /**
     * The two calls run concurrently, so organizerEvent may still be null when the attendee data
     * arrives.
     */
    fun loadInitial() {
        getCurrentNonNullOrganizerEvent()
        fetchAttendeeSync()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(ATTENDEE_EVENT_ID) eventId: String?,
            @Assisted(BARCODE_NUM) barcode: String,
            @Assisted(CHECK_IN_METHOD_KEY) checkInMethod: BarcodeSync.CheckInMethod
        ): AttendeeDetailViewModel
    }

    /**
     * With no event id, the current-event flow is collected for the life of viewModelScope, so
     * organizerEvent follows every non-null emission and a sync can start again on each emission
     * while lastBarcodeSync is still null.
     */
    fun getCurrentNonNullOrganizerEvent() {
        viewModelScope.launch {
            if (eventId == null) {
                getCurrentOrganizerEvent().collect {
                    if (it != null) {
                        if (it.lastBarcodeSync == null) {
                            barcodesSync.synchronizeInBackground(authentication, it, false)
                        }
                        organizerEvent = it
                    }
                }
            } else {
                // With an id, the lookup happens once, and organizerEvent is set even when it is
                // null.
                val event = getEventByEventId(eventId)
                if (event != null && event.lastBarcodeSync == null) {
                    barcodesSync.synchronizeInBackground(authentication, event, false)
                }
                organizerEvent = event
            }
        }
    }

    private fun getAttendee(attendeeSyncDbo: AttendeeSyncDbo) = viewModelScope.launch {
        getAttendee.invoke(attendeeSyncDbo.attendeeSync).let {
            when (it) {
                is ResourceState.Success -> {
                    attendee = it.value
                    _dataChangeFlow.postValue(ResourceState.Success(true))
                }
                is ResourceState.Error -> {
                    _dataChangeFlow.postValue(ResourceState.Error(it.error))
                }
                // A Running state leaves everything unchanged.
                ResourceState.Running -> Unit
            }
        }
    }

    private fun getOrder(orderId: String) = viewModelScope.launch {
        getOrder.invoke(orderId).let {
            when (it) {
                is ResourceState.Success -> {
                    order = it.value
                    _dataChangeFlow.postValue(ResourceState.Success(true))
                }
                is ResourceState.Error -> {
                    _dataChangeFlow.postValue(ResourceState.Error(it.error))
                }
                ResourceState.Running -> Unit
            }
        }
    }

    /**
     * Public so the UI can call it again to retry the notes alone.
     */
    fun fetchNotes(attendeeSyncDbo: AttendeeSyncDbo) = viewModelScope.launch {
        getNotesForGivenAttendeeId.invoke(attendeeSyncDbo.attendeeSync).let {
            when (it) {
                is ResourceState.Success -> {
                    notesLoadError = null
                    notes = it.value
                    _dataChangeFlow.postValue(ResourceState.Success(true))
                }
                is ResourceState.Error -> {
                    notesLoadError = it.error
                }
                ResourceState.Running -> Unit
            }
        }
    }

    /**
     * Does nothing without an event id; if the event or the barcode record is missing, it returns
     * without posting, so neither attendeeSyncDboLiveData nor dataChangeFlow ever emits.
     */
    fun fetchAttendeeSync() {
        viewModelScope.launch {
            eventId?.let {
                val event = getEventByEventId(it)
                event?.let { eventItem ->
                    val attendeeSyncDbo = AttendeeSyncDao.getInstance().getAttendeeByBarcode(
                            eventItem,
                            barcode
                    ) ?: return@launch
                    _attendeeSyncDboLiveData.postValue(attendeeSyncDbo)
                    fetchNetworkObjects(attendeeSyncDbo)
                }
            }
        }
    }
    /**
     * Three independent coroutines with no set finishing order; their Success posts may be merged,
     * because postValue keeps only the latest value before the main thread dispatches it.
     */
    private fun fetchNetworkObjects(attendeeSyncDbo: AttendeeSyncDbo) {
        getAttendee(attendeeSyncDbo)
        getOrder(attendeeSyncDbo.attendeeSync.orderId)
        fetchNotes(attendeeSyncDbo)
    }
    companion object {
        const val BARCODE_NUM = "barcode_num"
        const val CHECK_IN_METHOD_KEY = "check_in_method"
        const val IS_MULTI_SESSION_FLOW = "is_multi_session_flow"
        const val ATTENDEE_EVENT_ID = "attendee_event_id"

        /**
         * Adapts the assisted factory to ViewModelProvider; the unchecked cast assumes the
         * requested modelClass is AttendeeDetailViewModel, whatever class the caller passes.
         */
        fun providesFactory(
            assistedFactory: Factory,
            eventId: String?,
            barcode: String,
            checkInMethod: BarcodeSync.CheckInMethod
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(eventId, barcode, checkInMethod) as T
                }
            }
        }
    }
}
