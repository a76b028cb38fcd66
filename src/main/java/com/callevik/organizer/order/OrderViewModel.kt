/*
 * Holds the state for one order's detail screen. It loads the order, the guest record when the
 * order is a guest order, the notes, the attendees and the owning event, each in its own coroutine
 * on viewModelScope. Results land in plain public fields, and the order, guest, notes and attendee
 * loads post Success(true) to dataChangeFlow, so observers re-read those fields instead of taking
 * data from the stream. Attendees are then turned into AttendeeUiModel rows using the event and
 * the association and settings DAOs, while guest deletion reports its progress separately through
 * isGuestDeleted.
 */
package com.callevik.organizer.order

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.auth.Authentication
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.guestlist.Guest
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.attendee.usecase.GetAttendeesForGivenOrderId
import com.callevik.organizer.common.ui.AttendeeViewHolder.AttendeeUiModel
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.MyEventSettingsDao
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.usecase.GetEventByEventId
import com.callevik.organizer.order.domain.usecase.DeleteGuest
import com.callevik.organizer.order.domain.usecase.GetGuestForGivenOrderId
import com.callevik.organizer.order.domain.usecase.GetNotesForGivenOrderId
import com.callevik.organizer.order.domain.usecase.GetOrderForGivenOrderId
import com.callevik.organizer.order.domain.usecase.GetValidAttendees
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.shared.livedata.ResourceState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Built only through the assisted Factory, which supplies eventId and orderId at runtime while
 * Hilt injects every other dependency.
 */
class OrderViewModel @AssistedInject constructor(
    @ApplicationContext val context: Context,
    @Assisted(ORDER_EVENT_ID) private val eventId: String,
    @Assisted(ORDER_ID) private val orderId: String,
    private val getEventByEventId: GetEventByEventId,
    private val getOrder: GetOrderForGivenOrderId,
    private val getGuestForGivenOrderId: GetGuestForGivenOrderId,
    private val getNotesForGivenOrderId: GetNotesForGivenOrderId,
    private val getAttendeesForGivenOrderId: GetAttendeesForGivenOrderId,
    private val getValidAttendees: GetValidAttendees,
    private val deleteGuest: DeleteGuest,
    private val associationDao: AssociationDao,
    private val myEventSettingsDao: MyEventSettingsDao,
    private val authentication: Authentication,
    private val barcodesSync: BarcodesSync,
) : ViewModel() {

    /**
     * These fields stay null until their loads succeed, and readers must handle null because the
     * loads finish in no fixed order.
     */
    private var order: Order? = null
    var guest: Guest? = null
    var notes: List<Note>? = null
    /**
     * Set when a notes load fails and cleared by the next successful one, so the UI can tell an
     * empty list from a failure.
     */
    var notesLoadError: ConnectionException? = null
    var attendees: List<Attendee>? = null
    var attendeesFromDB: List<AttendeeUiModel>? = null

    /**
     * Stays null when getEventByEventId finds no event for eventId.
     */
    private var _organizerEventLiveData: MutableStateFlow<OrganizerEvent?> = MutableStateFlow(null)
    val organizerEventLiveData: StateFlow<OrganizerEvent?> get() = _organizerEventLiveData.asStateFlow()
    /**
     * Carries no data, only a refresh signal. It starts as Running, so an observer sees a loading
     * state before the first load posts.
     */
    private val _dataChangeFlow: MutableLiveData<ResourceState<Boolean>> =
        MutableLiveData(ResourceState.Running)
    val dataChangeFlow: LiveData<ResourceState<Boolean>> get() = _dataChangeFlow

    /**
     * Starts as Running even before any delete is requested.
     */
    private val _isGuestDeleted =
        MutableStateFlow<ResourceState<Boolean>>(ResourceState.Running)
    val isGuestDeleted: StateFlow<ResourceState<Boolean>> get() = _isGuestDeleted

    @AssistedFactory
    interface Factory {
        /**
         * The second argument, named barcode here, reaches the constructor's orderId because both
         * carry the ORDER_ID assisted name.
         */
        fun create(
            @Assisted(ORDER_EVENT_ID) eventId: String,
            @Assisted(ORDER_ID) barcode: String
        ): OrderViewModel
    }

    companion object {
        /**
         * The two String parameters need distinct assisted names, otherwise Dagger could not tell
         * eventId and orderId apart.
         */
        private const val ORDER_EVENT_ID = "order_event_id"
        private const val ORDER_ID = "order_id"

        fun providesFactory(
            assistedFactory: Factory,
            eventId: String,
            orderId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not checked, so the cast only holds when the caller asks for
                    // OrderViewModel.
                    return assistedFactory.create(eventId, orderId) as T
                }
            }
        }
    }

    fun getOrder(): Order? {
        return order
    }

    fun setOrder(order: Order?) {
        this.order = order
    }

    /**
     * Lets the screen force observers to re-read the fields after it changes state itself, for
     * example through setOrder.
     */
    fun updateUi() {
        _dataChangeFlow.postValue(ResourceState.Success(true))
    }

    fun getOrderEvent() {
        viewModelScope.launch {
            getEventByEventId(eventId)?.also { event ->
                _organizerEventLiveData.value = event
                // Barcodes of this event were never synced yet
                if (event.lastBarcodeSync == null) {
                    // Starts a background barcode sync the first time this event is opened. Once
                    // lastBarcodeSync is set, later calls skip it.
                    barcodesSync.synchronizeInBackground(authentication, event, false)
                }
            }
        }
    }

    /**
     * The orderId parameter shadows the constructor's orderId. The four loads run concurrently, so
     * a single call can post several Success or Error values in any order.
     */
    fun loadAll(orderId: String) {
        getOrder(orderId)
        loadAttendees(orderId)
        loadNotes(orderId)
        getOrderEvent()
    }

    private fun getOrder(orderId: String) = viewModelScope.launch {
        val uiState = getOrder.invoke(orderId)
        // The Running branch does nothing, because the use case result is awaited and the screen's
        // loading state comes from the initial LiveData value.
        when (uiState) {
            is ResourceState.Running -> {
            }
            is ResourceState.Success -> {
                setOrder(uiState.value)
                _dataChangeFlow.postValue(ResourceState.Success(true))
                // The guest load is chained here because only a loaded order can say whether it is
                // a guest order. Otherwise guest stays null.
                if (uiState.value.isGuest()) getGuest(orderId)
            }
            is ResourceState.Error -> {
                // Every load shares one LiveData, and postValue keeps only the latest value, so a
                // later Success from another load can replace this Error before an observer sees
                // it.
                _dataChangeFlow.postValue(ResourceState.Error(uiState.error))
            }
        }
    }

    private fun getGuest(orderId: String) = viewModelScope.launch {
        val uiState = getGuestForGivenOrderId(orderId)
        when (uiState) {
            is ResourceState.Running -> {
            }
            is ResourceState.Success -> {
                guest = uiState.value
                _dataChangeFlow.postValue(ResourceState.Success(true))
            }
            is ResourceState.Error -> {
                _dataChangeFlow.postValue(ResourceState.Error(uiState.error))
            }
        }
    }

    fun loadNotes(orderId: String) = viewModelScope.launch {
        val uiState = getNotesForGivenOrderId(orderId)
        when (uiState) {
            is ResourceState.Running -> {
            }
            is ResourceState.Success -> {
                notesLoadError = null
                notes = uiState.value
                _dataChangeFlow.postValue(ResourceState.Success(true))
            }
            is ResourceState.Error -> {
                // A notes failure posts nothing to dataChangeFlow and keeps any notes loaded
                // earlier. The UI must read notesLoadError itself.
                notesLoadError = uiState.error
            }
        }
    }

    private fun loadAttendees(orderId: String) = viewModelScope.launch {
        val uiState = getAttendeesForGivenOrderId(orderId)
        when (uiState) {
            is ResourceState.Running -> {
            }
            is ResourceState.Success -> {
                // Null entries are dropped. If the use case returns a null list, attendees stays
                // null and no UI models are built.
                attendees = uiState.value?.filterNotNull()
                _dataChangeFlow.postValue(ResourceState.Success(true))
                // Calls the private suspend overload below, not the use case property with the
                // same name. It runs in this same coroutine after the first refresh signal, so
                // observers get a second Success once the rows are ready.
                attendees?.also { getValidAttendees(it) }
            }
            is ResourceState.Error -> {
                _dataChangeFlow.postValue(ResourceState.Error(uiState.error))
            }
        }
    }

    private suspend fun getValidAttendees(attendees: List<Attendee>) {
        // If the event is missing, attendeesFromDB keeps its previous value and no second signal
        // is posted.
        val event = getEventByEventId(eventId) ?: return
        val validAttendees = getValidAttendees(eventId, attendees)
        // Each valid attendee costs one RACE_BIB association lookup and one event-settings read.
        // hasCheckInPermission is the same for every row because it depends only on the event.
        val attendeeUiModels = validAttendees.map { attendee ->
            AttendeeUiModel(
                attendeeSyncDbo = attendee,
                association = associationDao.getMostRelevantAssociationForBarcode(
                    attendee.organizerEventId,
                    attendee.barcodeNumber,
                    Association.Type.RACE_BIB
                ),
                ticketType = event.getTicketClass(attendee.ticketClassId),
                hasCheckInPermission = event.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN),
                canCheckIn = myEventSettingsDao.getEventSettings(event).canCheckIn(attendee.ticketClassId)
            )
        }.toMutableList()
        attendeesFromDB = attendeeUiModels
        _dataChangeFlow.postValue(ResourceState.Success(true))
    }

    fun deleteGuest() {
        viewModelScope.launch {
            try {
                // With no loaded guest the coroutine ends at once and isGuestDeleted keeps its
                // current value.
                val guestId = guest?.guestId ?: return@launch
                _isGuestDeleted.emit(ResourceState.Running)
                deleteGuest(guestId)
                _isGuestDeleted.emit(ResourceState.Success(true))
            } catch (e: ConnectionException) {
                _isGuestDeleted.emit(ResourceState.Error(e))
            }
        }
    }
}
