/*
 * Drives a guest order detail screen: it resolves the event for its entry point, checks guest-list
 * and order permissions, loads the guest and the order in parallel, and turns them into screen
 * state and one-off effects. UI actions arrive through handleEvent, while event emissions,
 * permission sync and finished barcode syncs feed checkPermissions or the SyncAttendee event.
 * checkPermissions calls onReload on the first check and whenever a permission result changes, and
 * onReload picks a loading path by entry point. The loaded guest, order and attendee rows sit in
 * mutable fields that updateUiState reads to build the shown state. Snackbar messages and the
 * delete permission are exposed as separate state flows.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.auth.Authentication
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.domain.model.EventGuestWithSubGuest
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.domain.usecase.DeleteGuestListByMainGuestId
import com.callevik.features.guestlist.domain.usecase.GetGuestByAttendeeId
import com.callevik.features.guestlist.ui.presentation.view.SnackBarItem
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.getTicketClassName
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent
import com.callevik.organizer.database.usecase.GetEventByEventId
import com.callevik.organizer.guestlist.model.GuestOrderDetail
import com.callevik.organizer.guestlist.ui.contract.AttendeeUiModel
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffect
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEvent
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailState
import com.callevik.organizer.guestlist.usecase.GetGuestOrderDetail
import com.callevik.organizer.guestlist.usecase.GetValidGuestAttendeeSyncDbos
import com.callevik.organizer.permission.usecase.CheckPermissionForEvent
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.organizer.sync.barcodes.BarcodeSyncState
import com.callevik.organizer.sync.permission.usecase.PermissionsSyncStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Created through Factory with an entry point; the base class receives the initial Loading state
 * and the IO dispatcher.
 */
class GuestOrderDetailViewModel @AssistedInject constructor(
    @Assisted private val guestOrderEntryPoint: GuestOrderEntryPoint,
    private val getCurrentOrganizerEvent: GetCurrentOrganizerEvent,
    private val authentication: Authentication,
    private val barcodesSync: BarcodesSync,

    private val getGuestByAttendeeId: GetGuestByAttendeeId,
    private val getOrderDetail: GetGuestOrderDetail,
    private val getValidGuestAttendeeSyncDbos: GetValidGuestAttendeeSyncDbos,
    private val deleteGuestListByMainGuestId: DeleteGuestListByMainGuestId,
    private val permissionsSyncStatus: PermissionsSyncStatus,
    private val checkPermissionForEvent: CheckPermissionForEvent,

    private val getEventByEventId: GetEventByEventId,

    @IoDispatcher
    private val dispatcher: CoroutineDispatcher
) : MviViewModel<GuestOrderDetailState, GuestOrderDetailEvent, GuestOrderDetailEffect>(
    GuestOrderDetailState.Loading,
    dispatcher
), GuestOrderDetailReducer {
    /**
     * Set from the current-event stream or, for the multi-session entry point, in
     * loadScreenFromMultiSessionAttendeeListing; while null, guest lookup and deletion return
     * early.
     */
    private var currentEvent: OrganizerEvent? = null
    /**
     * Set only by a successful guest lookup; updateUiState changes nothing until it is non-null.
     */
    private var eventGuest: EventGuestWithSubGuest? = null
    /**
     * Null when the order section must be hidden: no order permission, a multi-session entry point
     * or a failed fetch.
     */
    private var guestOrderDetail: GuestOrderDetail? = null
    private var hasPermissionToViewGuestList: Boolean = false
    /**
     * Stays false until the first checkPermissions run, so that run reloads even when both
     * permissions are false and therefore unchanged from the defaults.
     */
    private var permissionsChecked: Boolean = false
    /**
     * Refilled by syncAttendeesFromLocalStorage; it backs the CTA lookup, the delete guard and the
     * main guest's check-in time.
     */
    private var validAttendeeDbos: List<AttendeeSyncDbo> = emptyList()

    /**
     * Written only inside checkPermissions, and only when some permission result changed.
     */
    private val _hasPermissionToDeleteGuest = MutableStateFlow(false)
    val hasPermissionToDeleteGuest: StateFlow<Boolean> =
        _hasPermissionToDeleteGuest.asStateFlow()

    /**
     * Holds one pending message; delete failures set it and SnackBarShown resets it to None.
     */
    private val _snackBarState = MutableStateFlow<SnackBarItem>(SnackBarItem.None)
    val snackBarState = _snackBarState.asStateFlow()

    /**
     * Subscriptions start at construction, so loading begins without any event from the UI.
     */
    init {
        onInitiate()
    }

    /**
     * Each UI event maps to exactly one handler; the resume event only sends a tracking effect.
     */
    override suspend fun handleEvent(event: GuestOrderDetailEvent) {
        when (event) {
            is GuestOrderDetailEvent.OnAttendeeCtaClick -> onAttendeeCtaClick(event.attendee)
            GuestOrderDetailEvent.DeleteGuest -> onDeleteGuest()
            GuestOrderDetailEvent.OnBackPressed -> onBackPressed()
            GuestOrderDetailEvent.PrintOrder -> onPrintOrder()
            GuestOrderDetailEvent.SendEmailInvitation -> onSendEmailInvitation()
            GuestOrderDetailEvent.Reload -> onReload()
            GuestOrderDetailEvent.SyncAttendee -> syncAttendeesFromLocalStorage()
            GuestOrderDetailEvent.SnackBarShown -> onSnackBarShown()
            GuestOrderDetailEvent.OnResumeGuestOrderDetailFragment ->
                effect { GuestOrderDetailEffect.TrackGuestDetailView }
        }
    }

    private fun onSnackBarShown() {
        _snackBarState.value = SnackBarItem.None
    }

    /**
     * A clicked attendee with no matching row sends no effects at all; otherwise a checked-in
     * attendee gets a check-out request and any other attendee a check-in request.
     */
    private fun onAttendeeCtaClick(attendee: AttendeeUiModel) {
        val attendeeDbo = validAttendeeDbos.firstOrNull { it.attendeeId == attendee.attendeeId } ?: return
        if (attendee.isCheckedIn) effect { GuestOrderDetailEffect.RequestCheckOut(attendeeDbo) }
        else effect { GuestOrderDetailEffect.RequestCheckIn(attendeeDbo) }

        // The tracking effect carries the status from before the click.
        effect { GuestOrderDetailEffect.TrackGuestCheckInCtaClick(attendee.isCheckedIn) }
    }

    private fun onBackPressed() {
        effect { GuestOrderDetailEffect.OnBackPressed }
    }

    private fun onPrintOrder() {
        // Does nothing until order details have been loaded.
        val orderDetail = guestOrderDetail ?: return
        effect { GuestOrderDetailEffect.StartPrintOrderFlow(orderDetail.order, orderDetail.attendees) }
    }

    private fun onSendEmailInvitation() {
        // Needs a loaded guest; the email and order id come from the main guest.
        val guest = eventGuest?.mainGuest ?: return
        effect { GuestOrderDetailEffect.SendEmailConfirmationFlow(guest.emailAddress, guest.orderId) }
    }

    private suspend fun syncAttendeesFromLocalStorage() {
        withContext(dispatcher) {
            // Both the event and the guest must be known, because the valid attendee rows are
            // derived from the pair.
            val event = currentEvent ?: return@withContext
            val eventGuest = eventGuest ?: return@withContext
            validAttendeeDbos = getValidGuestAttendeeSyncDbos(event, eventGuest)
            // The rows feed the check-in time and attendee list, so the screen is rebuilt right
            // away.
            updateUiState()
        }
    }

    private suspend fun onDeleteGuest() {
        val eventId = currentEvent?.event?.eventId ?: return
        val guest = eventGuest?.mainGuest ?: return

        // Deletion is refused if any row is not checked out: with three rows and one still checked
        // in, the error snackbar is set and no delete call is made. An empty list passes the
        // guard.
        validAttendeeDbos.forEach { attendee ->
            if (attendee.attendeeSync.barcodeSync.isCheckedOut.not()) {
                _snackBarState.value =
                    SnackBarItem.Error(GuestListErrorCode.GUEST_DELETE_FAILED_HAS_CHECKED_IN_GUESTS)
                return
            }
        }
        // Loading covers the delete call; on failure updateUiState replaces it with the guest view
        // again, and on success only OnDeleteSuccess is sent.
        state {
            showFullScreenLoading()
        }
        when (
            val result =
                deleteGuestListByMainGuestId(eventId, guest.guestListId, guest.guestId)
        ) {
            is Either.Left -> {
                _snackBarState.value = SnackBarItem.Error(result.value)
                updateUiState()
            }
            is Either.Right -> {
                effect { GuestOrderDetailEffect.OnDeleteSuccess }
            }
        }
    }

    /**
     * The multi-session entry point resolves its event by id and checks its permissions, so it skips the
     * current-event stream; the other entry points track the organizer's current event and recheck
     * permissions on each emission.
     */
    private fun onInitiate() {
        // region currentEvent
        when (guestOrderEntryPoint) {
            is GuestOrderEntryPoint.MultiSessionAttendeeListing ->
                viewModelScope.launch {
                    // Permissions are checked here without setting currentEvent; the multi-session
                    // load path sets it later.
                    withContext(dispatcher) {
                        getEventByEventId(guestOrderEntryPoint.eventId)?.let { checkPermissions(it) }
                    }
                }
            else ->
                getCurrentOrganizerEvent()
                    .onEach { event ->
                        currentEvent = event
                        // A background barcode sync starts only for an event that has never been
                        // synced.
                        syncBarcodesIfRequired(currentEvent)
                        // Every emission rechecks, but the screen reloads only if a result
                        // differs.
                        checkPermissions(event)
                    }
                    .launchIn(viewModelScope)
        }
        // endregion

        permissionsSyncStatus()
            .onEach { checkPermissions(currentEvent) }
            .launchIn(viewModelScope)

        // region barcodeSync
        barcodesSync.barcodeSyncStatus
            .onEach { status ->
                if (status.state == BarcodeSyncState.COMPLETE) {
                    // Goes through the event pipeline, so a finished sync rereads attendee rows
                    // via handleEvent.
                    event(GuestOrderDetailEvent.SyncAttendee)
                }
            }
            .launchIn(viewModelScope)
        // endregion
    }

    /**
     * A null event yields false for both permissions, which normally leads to the
     * no-read-permission error on reload.
     */
    private suspend fun checkPermissions(event: OrganizerEvent?) {
        val hasPermissionToDeleteGuest = event
            ?.let {
                checkPermissionForEvent(
                    it,
                    PermissionName.EVENT_GUESTLISTS_V2
                )
            } ?: false

        val hasPermissionToViewGuestList = event
            ?.let {
                checkPermissionForEvent(
                    it,
                    PermissionName.EVENT_GUESTLISTS_V2_READ
                )
            } ?: false

        // Reload on the first check and when a permission actually flips; permission sync and event emissions both
        // call this, and reloading on every emission would repeatedly reset the screen to
        // full-screen loading.
        val changed = !permissionsChecked ||
            _hasPermissionToDeleteGuest.value != hasPermissionToDeleteGuest ||
                this.hasPermissionToViewGuestList != hasPermissionToViewGuestList
        // For example, if delete flips from false to true while read stays true, changed is true
        // and the screen reloads once.
        if (changed) {
            permissionsChecked = true
            _hasPermissionToDeleteGuest.value = hasPermissionToDeleteGuest
            this.hasPermissionToViewGuestList = hasPermissionToViewGuestList
            // Reloads with the new values already stored, because onReload reads
            // hasPermissionToViewGuestList.
            onReload()
        }
    }

    private fun syncBarcodesIfRequired(organizerEvent: OrganizerEvent?) {
        if (organizerEvent == null) return
        // Only a missing last sync triggers one; the final false is passed as the call's third
        // argument.
        if (organizerEvent.lastBarcodeSync == null) {
            barcodesSync.synchronizeInBackground(authentication, organizerEvent, false)
        }
    }

    // region ORDER DETAIL

    private suspend fun onReload() {
        // Without read permission no data is fetched and a full-screen error is shown instead.
        if (hasPermissionToViewGuestList) {
            state {
                showFullScreenLoading()
            }
            // Each entry point supplies the attendee and order ids differently.
            when (val entryPoint = guestOrderEntryPoint) {
                is GuestOrderEntryPoint.GuestsListing -> {
                    loadScreenFromGuestsListing(entryPoint)
                }
                is GuestOrderEntryPoint.AttendeeListing -> {
                    loadScreenFromAttendeeListing(entryPoint)
                }
                is GuestOrderEntryPoint.MultiSessionAttendeeListing -> {
                    loadScreenFromMultiSessionAttendeeListing(entryPoint)
                }
            }
        } else {
            state {
                showFullScreenError(GuestListErrorCode.NO_GUESTLIST_READ_PERMISSION)
            }
        }
    }

    private suspend fun loadScreenFromMultiSessionAttendeeListing(
        entryPoint: GuestOrderEntryPoint.MultiSessionAttendeeListing
    ) {
        // An unknown event id returns here, leaving the full-screen loading from onReload in
        // place.
        val event = getEventByEventId(entryPoint.eventId) ?: return

        syncBarcodesIfRequired(event)
        // This second check reloads again only if a permission result differs from the one stored
        // during init.
        checkPermissions(event)

        // Assigned before fetching because both fetches read currentEvent.
        currentEvent = event
        fetchGuestAndOrderDetails(entryPoint.attendeeId, entryPoint.orderId)
    }

    private suspend fun loadScreenFromGuestsListing(guestListingEntryPoint: GuestOrderEntryPoint.GuestsListing) {
        withContext(dispatcher) {
            // The header is shown straight from the passed guest, before the remote fetches
            // finish.
            showMainGuest(guestListingEntryPoint.mainEventGuest)

            fetchGuestAndOrderDetails(
                guestListingEntryPoint.mainEventGuest.attendeeId,
                guestListingEntryPoint.mainEventGuest.orderId
            )
        }
    }

    private suspend fun loadScreenFromAttendeeListing(guestListingEntryPoint: GuestOrderEntryPoint.AttendeeListing) {
        fetchGuestAndOrderDetails(guestListingEntryPoint.attendeeId, guestListingEntryPoint.orderId)
    }

    /**
     * Both fetches run at once and each ends in its own state update, so the screen may update
     * twice in an order set by which fetch finishes first.
     */
    private suspend fun fetchGuestAndOrderDetails(attendeeId: String, orderId: String) {
        withContext(dispatcher) {
            val guestAttendeeDeferred = async { fetchGuestByAttendeeId(attendeeId) }
            val guestOrderDetailsDeferred = async { fetchGuestOrderDetails(orderId) }

            guestAttendeeDeferred.await()
            guestOrderDetailsDeferred.await()
        }
    }

    private fun showMainGuest(eventGuest: EventGuest) {
        state {
            // Without an event, the raw ticket class id is shown in place of a name.
            val ticketClassName = currentEvent
                ?.let { it.getTicketClassName(eventGuest.ticketClassId) }
                ?: eventGuest.ticketClassId
            showMainGuestHeader(eventGuest, ticketClassName)
        }
        // The email-view tracking effect is sent every time the header is shown, including after
        // each guest fetch.
        effect { GuestOrderDetailEffect.TrackGuestDetailEmailView }
    }

    private suspend fun fetchGuestByAttendeeId(attendeeId: String) {
        // Without an event, this returns silently and no guest is ever shown.
        val eventId = currentEvent?.event?.eventId ?: return
        when (val result = getGuestByAttendeeId(eventId, attendeeId)) {
            is Either.Left -> {
                // A failed guest lookup replaces the screen with a full-screen error carrying the
                // returned code.
                state { showFullScreenError(result.value) }
            }
            is Either.Right -> {
                eventGuest = result.value
                showMainGuest(result.value.mainGuest)
                // Attendee rows are read only after the guest is stored, since that read needs the
                // guest.
                syncAttendeesFromLocalStorage()
            }
        }
    }

    /**
     * Order permission is checked separately from the guest-list permissions, on each fetch.
     */
    private suspend fun fetchGuestOrderDetails(orderId: String) {
        val hasPermissionToViewOrders =
            currentEvent?.let { checkPermissionForEvent(it, PermissionName.EVENT_ORDERS_READ) }
                ?: false

        if (hasPermissionToViewOrders.not()) {
            // Clearing it hides the order section while the guest view still renders.
            guestOrderDetail = null
            updateUiState()
            return
        }

        // Order details are not loaded for multi-session attendees
        if (guestOrderEntryPoint is GuestOrderEntryPoint.MultiSessionAttendeeListing) {
            guestOrderDetail = null
            updateUiState()
            return
        }

        // A failed fetch is treated like a missing permission: the order section is hidden and no
        // error is shown.
        guestOrderDetail = when (val result = getOrderDetail(orderId)) {
            is Either.Left -> null
            is Either.Right -> result.value
        }
        updateUiState()
    }

    private suspend fun updateUiState() {
        withContext(dispatcher) {
            val mainGuest = eventGuest?.mainGuest ?: return@withContext
            // Check-in time comes only from the main guest's row, and only if it is checked in;
            // dateModified wins over changed when both are set.
            val checkInTime = validAttendeeDbos.firstOrNull { it.attendeeId == mainGuest.attendeeId }
                ?.attendeeSync?.barcodeSync?.takeIf { it.isCheckedIn }
                ?.let { it.dateModified ?: it.changed }
            val ticketClassName = currentEvent?.let { it.getTicketClassName(mainGuest.ticketClassId) }
                ?: mainGuest.ticketClassId

            // This permission is read through hasPermission on the event rather than through
            // checkPermissionForEvent.
            val hasPermissionToUpdateAttendeeCheckIn = currentEvent?.let {
                it.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)
            } ?: false

            val showOrderDetails = guestOrderDetail != null

            state {
                showGuestOrder(
                    mainGuest,
                    mainGuest.attendeeId,
                    checkInTime,
                    ticketClassName,
                    hasPermissionToUpdateAttendeeCheckIn,
                    showOrderDetails,
                    validAttendeeDbos
                )
            }
            // The guest order analytics are sent on every UI update, with the latest permission
            // state and attendees.
            effect {
                GuestOrderDetailEffect.TrackAnalyticsForGuestOrder(
                    hasPermissionToUpdateAttendeeCheckIn,
                    showOrderDetails,
                    validAttendeeDbos
                )
            }
        }
    }
    // endregion ORDER DETAIL

    @AssistedFactory
    interface Factory {
        /**
         * Builds the view model for one entry point, which stays fixed for its whole life.
         */
        fun create(guestOrderEntryPoint: GuestOrderEntryPoint): GuestOrderDetailViewModel
    }

    /**
     * Each variant picks its own load path in onReload.
     */
    sealed class GuestOrderEntryPoint {
        data class GuestsListing(
            val mainEventGuest: EventGuest
        ) : GuestOrderEntryPoint()
        data class AttendeeListing(
            val attendeeId: String,
            val orderId: String
        ) : GuestOrderEntryPoint()

        /**
         * The only variant that names its own event id, which is resolved by id instead of using
         * the current organizer event.
         */
        data class MultiSessionAttendeeListing(
            val eventId: String,
            val attendeeId: String,
            val orderId: String
        ) : GuestOrderEntryPoint()
    }
}
