/*
 * Runs the check-in bottom sheet: it turns UI events into manual check-in, check-out, late
 * check-in and pay-at-the-door actions, and reports the outcome through view state, one-off
 * effects and three result flows. handleEvent picks the branch. requestCheckIn and requestCheckOut
 * store the attendee and method they handle, then call their use case and pass the Either result
 * to a success or error handler. The stored attendee and method are shared state: "check in
 * anyway", secondary assignment and onCheckInSuccess read them later. Two feature flags decide,
 * per call, whether results show in the bottom sheet, go to the time-bound flow or only reach the
 * result flows.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.booleans.orFalse
import com.callevik.android.language.core.time.toLocalDateTime
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.checkin.CheckInAnalyticsEvents
import com.callevik.organizer.analytics.common.enums.BarcodeType
import com.callevik.organizer.analytics.common.enums.ScanType
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled
import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics.Traces
import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics.ViewInfo
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.isGuest
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.toCheckInPage
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEvent
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEvent.*
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState
import com.callevik.organizer.checkin.ui.presentation.mapper.getLateByString
import com.callevik.organizer.checkin.usecase.ManualCheckInAttendee
import com.callevik.organizer.checkin.usecase.ManualCheckoutAttendee
import com.callevik.organizer.checkin.usecase.UpdateCheckInStatusAndCount
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.checkinTimeWindow
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent
import com.callevik.organizer.database.usecase.GetEventByEventId
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.sync.BarcodesSync
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Extends MviViewModel, so state { } replaces the bottom sheet view state and effect() sends
 * one-off actions. It starts in the DefaultLoading state with false and a no-op callback. The
 * reducer interface supplies showAttendeeInformation, showErrorCheckInStatus and the other state
 * builders used below.
 */
@Suppress("LongParameterList")
class CheckInViewModel @Inject constructor(
    private val getCurrentOrganizerEvent: GetCurrentOrganizerEvent,
    @ApplicationContext private val context: Context,
    internal val authentication: Authentication,
    private val manualCheckInAttendee: ManualCheckInAttendee,
    private val manualCheckoutAttendee: ManualCheckoutAttendee,
    private val organizerAnalytics: OrganizerAnalytics,
    private val isCheckInBottomSheetFlowEnabled: IsCheckInBottomSheetFlowEnabled,
    private val isEnableTimeBoundCheckinEnabled: IsEnableTimeBoundCheckinEnabled,
    private val updateCheckInStatusAndCount: UpdateCheckInStatusAndCount,
    private val develytics: Develytics,
    internal val barcodesSync: BarcodesSync,
    private val associationDao: AssociationDao,
    private val getEventByEventId: GetEventByEventId
) : MviViewModel<CheckInBottomSheetViewState, CheckInBottomSheetEvent, CheckInBottomSheetEffect>(
    initialState = CheckInBottomSheetViewState.DefaultLoading(false) {},
),
    CheckInBottomSheetReducer {

    // Emits both successes and the errors that no bottom sheet or time-bound screen handles.
    // Created with default arguments, so it has no replay or buffer: an emit waits for current
    // collectors, and a value emitted while nothing collects is lost.
    private var _checkinResult =
        MutableSharedFlow<Either<CheckInStatus.Error, CheckInStatus.Success>>()
    // Check-out counterpart of _checkinResult, fed by requestCheckOut and onCheckOutError, with
    // the same no-replay rule.
    private var _checkoutResult =
        MutableSharedFlow<Either<CheckInStatus.Error, CheckInStatus.Success>>()
    // Carries results for attendees with a check-in time window: OUTSIDE_CHECKIN_WINDOW from
    // emitTimeBoundResult and CHECK_IN_SUCCESS from onCheckInSuccess.
    private val _timeBoundResult = MutableSharedFlow<TimeBoundScanResult>()

    // Read-only views of the shared flows above, so collectors cannot emit into them.
    val checkinResult: Flow<Either<CheckInStatus.Error, CheckInStatus.Success>> get() = _checkinResult
    val checkoutResult: Flow<Either<CheckInStatus.Error, CheckInStatus.Success>> get() = _checkoutResult
    val timeBoundResult: Flow<TimeBoundScanResult> get() = _timeBoundResult

    // The last attendee passed to requestCheckIn or requestCheckOut. It stays null until one of
    // them runs, and while it is null, "check in anyway" and goToSecondaryAssignment do nothing.
    var attendeeSyncDbo: AttendeeSyncDbo? = null
    // Method that goes with attendeeSyncDbo, set by the same two calls. Both fields are public
    // vars, so code outside this class can overwrite them too.
    var checkInMethod: BarcodeSync.CheckInMethod? = null

    // Starts collecting the current organizer event as soon as the view model is built.
    init {
        getCurrentNonNullOrganizerEvent()
    }

    // Collects in viewModelScope with an empty body, so the values are dropped. The collection
    // ends when the scope is cancelled.
    private fun getCurrentNonNullOrganizerEvent() {
        viewModelScope.launch {
            getCurrentOrganizerEvent().collect { }
        }
    }

    // Routes each bottom sheet event to a handler. The tracking events that need no lookup go
    // straight to effects, and any event type not listed here is ignored.
    override suspend fun handleEvent(event: CheckInBottomSheetEvent) {
        when (event) {
            DismissBottomSheet -> dismissBottomSheet()
            is OnCheckInClick -> requestCheckIn(event.attendeeSyncDbo, event.checkInMethod)
            OnCheckInAnywayClick -> {
                // Retries the last attempted check-in, ignoring the previous warning
                attendeeSyncDbo?.let { attendeeSync ->
                    checkInMethod?.let { checkInMethod ->
                        requestCheckIn(
                            attendeeSync,
                            checkInMethod,
                            true
                        )
                    }
                }
            }

            is OnCheckOutClick -> requestCheckOut(event.attendeeSyncDbo, event.checkInMethod)
            is ProcessLateCheckIn -> processLateCheckIn(event.attendeeSyncDbo, event.checkInMethod)
            is StartSecondaryAssignment -> goToSecondaryAssignment(event.analyticsCategory)
            is TrackAttendeeCtaClick -> trackAttendeeCtaClick(
                event.attendeeSyncDbo,
                event.checkInMethod
            )

            is TrackAttendeeCtaView -> trackAttendeeCheckInCtaView(event.attendeeSyncDbo)
            // Guest tab tracking is passed on unchanged as effects, and the collector of the
            // effects records it.
            TrackGuestCheckInTabClick -> effect(TrackGuestCheckInTabClickEffect)
            TrackGuestCheckInTabView -> effect(TrackGuestCheckInTabViewEffect)
            is StartPayAtTheDoorFlow -> effect(
                ShowPayAtTheDoorDialogAction(
                    event = event,
                    viewModel = this
                )
            )

            is OnPayAtTheDoorPaidClick -> onPayAtTheDoorPaidClick(
                attendeeSyncDbo = event.attendeeSyncDbo,
                checkInMethod = event.checkInMethod,
                analyticsCategory = event.analyticsCategory
            )

            is TrackAttendeeCardClick -> trackAttendeeCardClick(event.attendeeSyncDbo)
            is TrackAttendeeCardView -> trackAttendeeCardView(event.attendeeSyncDbo)
            is TrackCheckInFabClick -> trackCheckInFabClicked(event.isGuestListTab)
            is TrackCheckInFabView -> trackCheckInFabView(event.isGuestListTab)
            else -> Unit
        }
    }

    // Looks up the attendee's event and stops silently if none is found. If the ticket class needs
    // a secondary assignment that has not been made yet, it navigates there. Otherwise it updates
    // the check-in status and count directly, with true as the third argument, and sends the
    // result to the same handlers that normal check-in uses.
    private suspend fun onPayAtTheDoorPaidClick(
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod,
        analyticsCategory: AnalyticsCategory
    ) {

        val event = getEventByEventId(attendeeSyncDbo.attendeeSync.eventId) ?: return

        val ticketClass = event.getTicketClass(attendeeSyncDbo.ticketClassId)

        if (isSecondaryAssignmentNeeded(event, attendeeSyncDbo.attendeeSync, ticketClass)) {
            goToSecondaryAssignment(analyticsCategory)
        } else {
            // Goes through updateCheckInStatusAndCount instead of manualCheckInAttendee, as
            // processLateCheckIn also does.
            when (val result = updateCheckInStatusAndCount(event, attendeeSyncDbo, true, checkInMethod)) {
                is Either.Left -> onCheckInError(result, attendeeSyncDbo, checkInMethod)
                is Either.Right -> onCheckInSuccess(result)
            }
        }
    }

    // Guests get a status effect right away and skip the event lookup. For other attendees, the
    // effect gets the event looked up by id, and that event may be null.
    private suspend fun trackAttendeeCtaClick(
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod
    ) {
        if (attendeeSyncDbo.isGuest()) {
            effect(TrackAttendeeCtaClickStatusEffect(attendeeSyncDbo))
            return
        }

        // The event may be null here; TrackAttendeeCtaClickEffect receives it as is.
        val event = getEventByEventId(attendeeSyncDbo.attendeeSync.eventId)

        effect(TrackAttendeeCtaClickEffect(event, attendeeSyncDbo, checkInMethod))
    }

    // Shows attendee information flagged as a late check-in, using the event start converted to a
    // LocalDateTime as the time slot. onRequestCheckIn is passed through for the sheet to call.
    internal fun showLateAttendeeInformation(
        event: Event,
        attendeeSyncDbo: AttendeeSyncDbo,
        onRequestCheckIn: () -> Unit
    ) {
        state {
            showAttendeeInformation(
                attendee = attendeeSyncDbo,
                isLateCheckIn = true,
                eventTimeSlot = event.start.toLocalDateTime(),
                onRequestCheckIn = onRequestCheckIn
            )
        }
    }

    // Only guests produce a view effect here, and other attendees are not tracked.
    private fun trackAttendeeCheckInCtaView(attendeeSyncDbo: AttendeeSyncDbo) {
        if (attendeeSyncDbo.isGuest()) {
            effect(TrackAttendeeCheckInCtaViewEffect)
        }
    }

    // Wraps the check-out in a develytics view and trace. They are stopped after both branches, so
    // the timing includes the effect and flow emissions.
    private suspend fun requestCheckOut(
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod
    ) {

        develytics.startView(ViewInfo.checkOut)
        develytics.startTrace(Traces.checkOut)

        // Stored before the use case runs, so later events can act on this attendee.
        this.checkInMethod = checkInMethod
        this.attendeeSyncDbo = attendeeSyncDbo

        manualCheckoutAttendee.invoke(attendeeSyncDbo, checkInMethod).apply {
            when (this) {
                is Either.Left -> onCheckOutError(this)
                is Either.Right -> {
                    // On success the order is: sound effect, then a sync schedule effect, then the
                    // flow emission, which may suspend until collectors receive it.
                    effect(CheckOutSoundEffect(this@apply))
                    effect(ScheduleAttendeeSyncOnCheckOut)
                    _checkoutResult.emit(this)
                }
            }
        }

        develytics.stopTrace(Traces.checkOut.key)
        develytics.stopView(ViewInfo.checkOut)
    }

    // forceCheckIn defaults to false. It is true only on the "check in anyway" path, which repeats
    // the stored attendee and method.
    private suspend fun requestCheckIn(
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod,
        forceCheckIn: Boolean = false
    ) {

        develytics.startView(ViewInfo.checkIn)
        develytics.startTrace(Traces.checkIn)

        // The loading state appears only when the bottom sheet flow is enabled. Otherwise the
        // sheet state is not touched before the result arrives.
        if (isCheckInBottomSheetFlowEnabled()) showDefaultLoading()
        // Must be set before the call, because onCheckInSuccess and the retry path read these
        // fields and not the parameters.
        this.attendeeSyncDbo = attendeeSyncDbo
        this.checkInMethod = checkInMethod

        val result = manualCheckInAttendee.invoke(attendeeSyncDbo, checkInMethod, forceCheckIn)
        processCheckInResult(result, attendeeSyncDbo, checkInMethod)

        develytics.stopTrace(Traces.checkIn.key)
        develytics.stopView(ViewInfo.checkIn)
    }

    // Right means success and Left means error. Each goes to its handler together with the
    // attendee and method.
    private suspend fun processCheckInResult(
        checkInResult: Either<CheckInStatus.Error, CheckInStatus.Success>,
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod
    ) {
        when (checkInResult) {
            is Either.Right -> onCheckInSuccess(checkInResult)
            is Either.Left -> onCheckInError(checkInResult, attendeeSyncDbo, checkInMethod)
        }
    }

    // The branches are checked in order and the first match wins. For example, with the time-bound
    // flag off and the bottom sheet flag on, OUTSIDE_CHECKIN_WINDOW is not LATE_CHECK_IN and is
    // not in canShowBottomSheet. So the sheet is dismissed and the error is emitted on
    // checkinResult. With the time-bound flag on, the same error goes to the time-bound flow
    // instead.
    private suspend fun onCheckInError(
        error: Either.Left<CheckInStatus.Error>,
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod
    ) {
        val isCheckInBottomSheetFlowEnabled = isCheckInBottomSheetFlowEnabled()
        val isTimeBoundCheckinEnabled = isEnableTimeBoundCheckinEnabled()
        // The event is looked up before the branching, only so that the analytics call below can
        // report it. It may be null.
        val event = getEventByEventId(attendeeSyncDbo.attendeeSync.eventId)
        if (isTimeBoundCheckinEnabled &&
            error.value.checkInError == CheckInError.OUTSIDE_CHECKIN_WINDOW
        ) {
            dismissBottomSheet()
            emitTimeBoundResult(attendeeSyncDbo)
        } else if (isCheckInBottomSheetFlowEnabled && error.value.checkInError == CheckInError.LATE_CHECK_IN) {
            onLateCheckIn(attendeeSyncDbo, checkInMethod)
        } else if (isCheckInBottomSheetFlowEnabled && canShowBottomSheet(error.value.checkInError)) {
            showErrorBottomSheet(error.value.checkInError)
        } else if (isTimeBoundCheckinEnabled && canShowBottomSheet(error.value.checkInError)) {
            showErrorBottomSheet(error.value.checkInError)
        } else {
            dismissBottomSheet()
            _checkinResult.emit(error)
        }

        // Analytics and the error sound run after every branch, including the one that dismisses
        // the sheet.
        trackCheckInError(error.value.checkInError, event, attendeeSyncDbo, checkInMethod)
        effect(CheckInErrorSoundEffect(error))
    }

    // Unlike check-in, check-out has no late or time-bound handling. Showable errors set the
    // loading state first and then the error sheet. Every other error dismisses the sheet and is
    // emitted on checkoutResult.
    private suspend fun onCheckOutError(error: Either.Left<CheckInStatus.Error>) {
        if (isCheckInBottomSheetFlowEnabled() && canShowBottomSheet(error.value.checkInError)) {
            showDefaultLoading()
            showErrorBottomSheet(error.value.checkInError)
        } else {
            dismissBottomSheet()
            _checkoutResult.emit(error)
        }
        effect(CheckOutErrorSoundEffect(error))
    }

    // Only the error's message resource reaches the sheet. The error type itself is not shown.
    private fun showErrorBottomSheet(checkInError: CheckInError) {
        state {
            showErrorCheckInStatus(
                errorRes = checkInError.messageRes
            )
        }
    }

    // The outer this is the current state. Its callback wraps this view model in
    // ShowDefaultLoadingReference, so events from the loading sheet can reach the view model.
    private fun showDefaultLoading() {
        state {
            this.showDefaultLoading(
                onEvent = ShowDefaultLoadingReference(this@CheckInViewModel)
            )
        }
    }

    private fun dismissBottomSheet() {
        state { this.dismissBottomSheet() }
    }

    // Reads the stored attendee and method, not the ones from the triggering event. It returns
    // without an effect if no earlier check-in or check-out has set both.
    private fun goToSecondaryAssignment(analyticsCategory: AnalyticsCategory) {
        val attendee = attendeeSyncDbo ?: return
        val checkIn = checkInMethod ?: return
        effect(NavigateToSecondaryAssignmentEffect(attendee, checkIn, analyticsCategory))
    }

    // Every event field is nullable when the lookup fails. isRepeating then falls back to false
    // through orFalse, while the attendee name and checked-in flag always come from the attendee.
    private suspend fun trackAttendeeCardView(attendeeSyncDbo: AttendeeSyncDbo) {
        val organizerEvent = getEventByEventId(attendeeSyncDbo.attendeeSync.eventId)
        organizerAnalytics.trackEvent(
            CheckInAnalyticsEvents.AttendeeCardView(
                eventName = organizerEvent?.event?.textName,
                attendeeName = attendeeSyncDbo.attendeeSync.displayName,
                eventId = organizerEvent?.event?.eventId,
                ticketType = organizerEvent?.getTicketClass(attendeeSyncDbo.attendeeSync.ticketClassId),
                isRepeating = organizerEvent?.event?.isSeries.orFalse(),
                isCheckedIn = attendeeSyncDbo.attendeeSync.barcodeSync.isCheckedIn

            )
        )
    }

    // Same payload as the card view event, sent as a click.
    private suspend fun trackAttendeeCardClick(attendeeSyncDbo: AttendeeSyncDbo) {
        val organizerEvent = getEventByEventId(attendeeSyncDbo.attendeeSync.eventId)
        organizerAnalytics.trackEvent(
            CheckInAnalyticsEvents.AttendeeCardClick(
                eventName = organizerEvent?.event?.textName,
                attendeeName = attendeeSyncDbo.attendeeSync.displayName,
                eventId = organizerEvent?.event?.eventId,
                ticketType = organizerEvent?.getTicketClass(attendeeSyncDbo.attendeeSync.ticketClassId),
                isRepeating = organizerEvent?.event?.isSeries.orFalse(),
                isCheckedIn = attendeeSyncDbo.attendeeSync.barcodeSync.isCheckedIn
            )
        )
    }

    // Uses the first value of the current organizer event flow, or null if it completes empty, not
    // the attendee's event. isRepeating is true only when isSeries is exactly true, and the guest
    // tab flag picks the GUEST or ATTENDEE barcode type.
    private suspend fun trackCheckInFabView(isGuest: Boolean) {
        val organizerEvent = getCurrentOrganizerEvent().firstOrNull()
        organizerAnalytics.trackEvent(
            CheckInAnalyticsEvents.ScanQRView(
                eventId = organizerEvent?.event?.eventId,
                eventName = organizerEvent?.event?.textName,
                isRepeating = organizerEvent?.event?.isSeries == true,
                type = if (isGuest) BarcodeType.GUEST else BarcodeType.ATTENDEE
            )
        )
    }

    // Click counterpart of trackCheckInFabView, with the same event source and type choice.
    private suspend fun trackCheckInFabClicked(isGuest: Boolean) {
        val organizerEvent = getCurrentOrganizerEvent().firstOrNull()
        organizerAnalytics.trackEvent(
            CheckInAnalyticsEvents.ScanQRClick(
                eventId = organizerEvent?.event?.eventId,
                eventName = organizerEvent?.event?.textName,
                isRepeating = organizerEvent?.event?.isSeries == true,
                type = if (isGuest) BarcodeType.GUEST else BarcodeType.ATTENDEE
            )
        )
    }

    // Always reports a MANUAL scan. ticketType is the raw ticket class id, and the page is derived
    // from the check-in method.
    private fun trackCheckInError(
        checkInError: CheckInError,
        organizerEvent: OrganizerEvent?,
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod
    ) {
        // errorCode is the enum name in lowercase, for example LATE_CHECK_IN becomes
        // "late_check_in".
        val analytics = CheckInAnalyticsEvents.CheckinError(
            eventName = organizerEvent?.event?.textName,
            eventId = organizerEvent?.event?.eventId,
            ticketType = attendeeSyncDbo.ticketClassId,
            isRepeating = organizerEvent?.event?.isSeries.orFalse(),
            scanType = ScanType.MANUAL,
            errorCode = checkInError.name.lowercase(),
            page = checkInMethod.toCheckInPage()
        )
        organizerAnalytics.trackEvent(analytics)
    }

    // Only these six errors get an error sheet, and every other error falls back to the result
    // flow or to another handler.
    private fun canShowBottomSheet(checkInError: CheckInError): Boolean {
        return when (checkInError) {
            CheckInError.INVALID_TICKET_CLASS,
            CheckInError.NO_PERMISSION,
            CheckInError.RESTRICTED,
            CheckInError.INVALID_BARCODE,
            CheckInError.ATTENDEE_NOT_FOUND,
            CheckInError.TICKET_REFUNDED -> true

            else -> false
        }
    }

    // Builds the late check-in state from the attendee's event and a localized "late by" text. If
    // the event or its inner event is missing, nothing changes and the sheet keeps its current
    // state.
    private suspend fun onLateCheckIn(
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod
    ) {
        val organizerEvent = getEventByEventId(attendeeSyncDbo.attendeeSync.eventId)
        organizerEvent?.event?.let {
            val lateByString = it.getLateByString(context)
            state {
                ShowLateCheckInStatusTransform(
                    viewModel = this@CheckInViewModel,
                    isLateBy = lateByString,
                    event = it,
                    attendeeSyncDbo = attendeeSyncDbo,
                    checkInMethod = checkInMethod
                ).invoke(this)
            }
        }
    }

    // Confirms a late check-in by updating the status and count directly, with the same true
    // argument as the pay-at-the-door path. If the event lookup fails, no result is handled, but
    // the trace and view are still stopped.
    private suspend fun processLateCheckIn(
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod
    ) {

        develytics.startView(ViewInfo.lateCheckIn)
        develytics.startTrace(Traces.lateCheckIn)

        getEventByEventId(attendeeSyncDbo.attendeeSync.eventId)?.run {
            val result = updateCheckInStatusAndCount.invoke(
                this,
                attendeeSyncDbo,
                true,
                checkInMethod
            )

            when (result) {
                is Either.Left -> onCheckInError(result, attendeeSyncDbo, checkInMethod)
                is Either.Right -> onCheckInSuccess(result)
            }
        }

        develytics.stopTrace(Traces.lateCheckIn.key)
        develytics.stopView(ViewInfo.lateCheckIn)
    }

    // Returns without emitting if the event lookup fails or the attendee has no check-in window.
    // Apart from that check, the looked-up event is not used.
    private suspend fun emitTimeBoundResult(attendeeSyncDbo: AttendeeSyncDbo) {
        val organizerEvent = getEventByEventId(attendeeSyncDbo.attendeeSync.eventId) ?: return
        val checkInTimeWindow = attendeeSyncDbo.checkinTimeWindow ?: return
        val timeBoundCheckinInfo = ScannerBaseProcessor.BoundedCheckinTime(
            attendeeSyncDbo.attendeeSync.displayName,
            attendeeSyncDbo.attendeeSync.ticketClassName,
            checkinStartDate = checkInTimeWindow.startDate,
            checkinEndDate = checkInTimeWindow.endDate,
            eventTimeZone = checkInTimeWindow.eventTimeZone
        )

        _timeBoundResult.emit(
            TimeBoundScanResult(
                status = ScannerCheckInStatusView.Status.OUTSIDE_CHECKIN_WINDOW,
                boundedCheckinTime = timeBoundCheckinInfo,
                eventId = attendeeSyncDbo.attendeeSync.eventId,
                barcode = attendeeSyncDbo.attendeeSync.barcodeSync.barcode
            )
        )
    }

    // Uses the stored attendeeSyncDbo, not the status, to decide where the result goes. An
    // attendee with a window, while the time-bound flag is on, gets the time-bound success result.
    // Otherwise the success sheet appears only when the bottom sheet flow is enabled.
    private suspend fun onCheckInSuccess(status: Either.Right<CheckInStatus.Success>) {
        val attendee = attendeeSyncDbo
        // Attendees with a check-in time window report their result through the time-bound flow
        if (attendee != null && isEnableTimeBoundCheckinEnabled() && attendee.checkinTimeWindow != null) {
            dismissBottomSheet()
            val checkInTimeWindow = attendee.checkinTimeWindow!!
            val timeBoundCheckinInfo = ScannerBaseProcessor.BoundedCheckinTime(
                attendee.attendeeSync.displayName,
                attendee.attendeeSync.ticketClassName,
                checkinStartDate = checkInTimeWindow.startDate,
                checkinEndDate = checkInTimeWindow.endDate,
                eventTimeZone = checkInTimeWindow.eventTimeZone
            )
            _timeBoundResult.emit(
                TimeBoundScanResult(
                    status = ScannerCheckInStatusView.Status.CHECK_IN_SUCCESS,
                    boundedCheckinTime = timeBoundCheckinInfo,
                    eventId = attendee.attendeeSync.eventId,
                    barcode = attendee.attendeeSync.barcodeSync.barcode
                )
            )
        } else {
            if (isCheckInBottomSheetFlowEnabled()) state { showSuccessCheckInStatus() }
        }
        // In both branches, the sound and sync effects run and the success is emitted on
        // checkinResult, so its collectors also see time-bound successes.
        effect(CheckInSuccessSoundEffect(status = status))
        effect(ScheduleAttendeeSyncOnCheckIn)
        _checkinResult.emit(status)
    }

    // Returns true only when the ticket class is flagged for secondary assignment and the most
    // relevant race bib association for the barcode is missing or inactive. For example, a flagged
    // class with an active bib gives false, a flagged class with no bib gives true, and a null
    // ticket class always gives false.
    private fun isSecondaryAssignmentNeeded(
        organizerEvent: OrganizerEvent,
        attendeeSync: AttendeeSync,
        ticketClass: TicketClass?
    ): Boolean {
        val mostRelevantAssociation = associationDao.getMostRelevantAssociationForBarcode(
            organizerEvent,
            attendeeSync.barcodeSync.barcode,
            Association.Type.RACE_BIB
        )
        return ticketClass?.isSecondaryAssignment == true && mostRelevantAssociation?.isActive != true
    }
}
