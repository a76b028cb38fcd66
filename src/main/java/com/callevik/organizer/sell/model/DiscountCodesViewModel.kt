/*
 * Manages an event's discount codes and the organizer's history of codes they have used, kept in a
 * SavedStateHandle so they outlast process recreation. Network work runs in coroutines started
 * with launch, and each step reports RUNNING, DONE or ERROR through networkLiveEvents, tagged with
 * a NetworkOperation. After a successful delete, the code is removed from the history and the full
 * list is reloaded. Selecting a code, either directly or after checking it against the event's
 * ticket classes, adds it to the history and emits it on selectDiscountLiveEvent.
 */
package com.callevik.organizer.sell.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.callevik.legacy.common.utilities.LiveEvent
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.common.viewmodel.launch
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.legacy.network.discount.DiscountService
import com.callevik.legacy.network.event.TicketClassService
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.networking.getPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.database.OrganizerEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher

internal class DiscountCodesViewModel(
        savedState: SavedStateHandle,
        internal val discountService: DiscountService,
        private val ticketClassService: TicketClassService,
        internal val dispatcher: CoroutineDispatcher
) : ViewModel() {

    // Saved-State Live Data
    val historicalCodesLiveData: MutableLiveData<List<String>> = savedState.getLiveData("historicalCodesLivedata")
    /**
     * Read back from the saved state under this key, so a recreated ViewModel starts with the last
     * loaded list rather than null.
     */
    val discountCodesLiveData: MutableLiveData<List<DiscountCode>> = savedState.getLiveData("discountCodes")
    val filterTermLiveData: MutableLiveData<String> = savedState.getLiveData("filterTerm")

    var historicalCodes: List<String>?
        get() = historicalCodesLiveData.value
        set(value) {
            // Every assignment is stored in natural string order, whatever order the caller built,
            // so ["b", "a"] is stored as ["a", "b"]; null stays null.
            historicalCodesLiveData.value = value?.sortedBy { it }
        }

    var discountCodes: List<DiscountCode>?
        get() = discountCodesLiveData.value
        /**
         * Only code in this module can replace the list; screens read it or observe the LiveData.
         */
        internal set(value) {
            discountCodesLiveData.value = value
        }

    var filterTerm: String?
        get() = filterTermLiveData.value
        set(value) {
            filterTermLiveData.value = value
        }

    // Non-Saved-State Live Data
    val selectDiscountLiveEvent: LiveEvent<String> = LiveEvent()
    val networkLiveEvents: LiveEvent<NetworkEvent<NetworkOperation>> = LiveEvent()

    // Derived
    val hasHistory: Boolean
        get() = !historicalCodes.isNullOrEmpty()

    /**
     * Both calls need the same event, and the history comes from a JSON string the caller
     * supplies, not from the network.
     */
    fun init(codeHistory: String?, organizerEvent: OrganizerEvent) {
        loadDiscountCodes(organizerEvent)
        fetchHistoricalCodes(codeHistory)
    }

    fun reload(organizerEvent: OrganizerEvent) {
        loadDiscountCodes(organizerEvent)
    }

    fun loadDiscountCodes(organizerEvent: OrganizerEvent) = launch {
        // With no event id, nothing is requested and no network event is emitted.
        val eventId = organizerEvent.event?.eventId ?: return@launch
        // The screen leaves its loading or empty state on these INITIALIZATION events.
        try {
            networkLiveEvents.emit(NetworkEvent(NetworkOperation.INITIALIZATION, NetworkStatus.RUNNING))
            // Requests every page of the event's discount codes
            val codes = getPagesSuspending(Int.MAX_VALUE, dispatcher) { pagination: Pagination? ->
                discountService.fetchDiscountCodes(organizerEvent.organizationId!!, eventId, pagination)
            }
            discountCodes = codes
            networkLiveEvents.emit(NetworkEvent(NetworkOperation.INITIALIZATION, NetworkStatus.DONE))
        } catch (e: ConnectionException) {
            // The previous discountCodes value is kept, so a failed reload leaves the last list in
            // place.
            networkLiveEvents.emit(NetworkEvent(NetworkOperation.INITIALIZATION, NetworkStatus.ERROR, e))
        }
    }

    fun deleteDiscountCode(organizerEvent: OrganizerEvent, code: DiscountCode) = launch {
        val codeId = code.id ?: return@launch
        // An empty id is skipped silently, like a null one, with no network event.
        if (TextUtils.isEmpty(codeId)) {
            return@launch
        }

        try {
            networkLiveEvents.emit(NetworkEvent(NetworkOperation.DELETE_DISCOUNT_CODE, NetworkStatus.RUNNING))
            discountService.deleteDiscountCode(codeId).executeSuspending(dispatcher = dispatcher)
        } catch (e: ConnectionException) {
            networkLiveEvents.emit(NetworkEvent(NetworkOperation.DELETE_DISCOUNT_CODE, NetworkStatus.ERROR, e))
            // Stops here, so a failed delete leaves the list and the history unchanged.
            return@launch
        }

        try {
            networkLiveEvents.emit(NetworkEvent(NetworkOperation.DELETE_DISCOUNT_CODE, NetworkStatus.DONE))
            // Clears the list so observers see null until the reload below assigns the fresh
            // result.
            discountCodes = null
            // The history holds code strings, not ids, so the code text is what gets removed.
            code.code?.let { deleteHistoricalCode(it) }
            loadDiscountCodes(organizerEvent)
        } catch (e: ConnectionException) {
            networkLiveEvents.emit(NetworkEvent(NetworkOperation.DELETE_DISCOUNT_CODE, NetworkStatus.ERROR, e))
        }
    }

    // region Historical Codes
    fun fetchHistoricalCodes(list: String?) {
        // A null string leaves any existing history unchanged.
        if (list == null) return

        val listType = object : TypeToken<ArrayList<String>>() {}.type
        // The TypeToken tells Gson to build a list of strings; the setter then sorts the result.
        historicalCodes = Gson().fromJson<List<String>>(list, listType).toMutableList()
    }

    fun addHistoricalCode(code: String) {
        val codes = (historicalCodes?.toMutableList() ?: arrayListOf())
        // Removing first means a reused code appears once, not twice.
        codes.remove(code)
        codes.add(0, code)
        historicalCodes = codes
    }

    fun deleteHistoricalCode(code: String) {
        val codes = (historicalCodes?.toMutableList() ?: arrayListOf())
        codes.remove(code)
        historicalCodes = codes
    }

    /**
     * Unlike fetchTickets, this records and emits the code without asking the server.
     */
    fun selectDiscountCode(code: String) {
        addHistoricalCode(code)
        selectDiscountLiveEvent.emit(code)
    }

    fun fetchTickets(organizerEvent: OrganizerEvent, code: String) = launch {
        try {
            networkLiveEvents.emit(NetworkEvent(NetworkOperation.FETCH_DISCOUNT_CODE, NetworkStatus.RUNNING))
            // The response is not read: the code counts as accepted only because this call
            // completed without a ConnectionException.
            ticketClassService.getTicketClassesForSale(organizerEvent.event!!.eventId, code, false, null).executeSuspending(dispatcher = dispatcher)
            addHistoricalCode(code)
            networkLiveEvents.emit(NetworkEvent(NetworkOperation.FETCH_DISCOUNT_CODE, NetworkStatus.DONE))
            // Runs only after success, so a rejected code is never added to the history or emitted
            // as selected.
            runOnUI { selectDiscountLiveEvent.emit(code) }
        } catch (e: ConnectionException) {
            networkLiveEvents.emit(NetworkEvent(NetworkOperation.FETCH_DISCOUNT_CODE, NetworkStatus.ERROR, e))
        }
    }
    // endregion
}
