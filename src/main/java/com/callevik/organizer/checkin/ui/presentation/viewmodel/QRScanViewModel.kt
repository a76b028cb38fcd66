/*
 * Drives the QR check-in scanner screen: events enter through handleEvent, which either runs the
 * bottom-sheet check-in flow or hands the barcode to a UI-thread fallback action. A primary scan
 * looks up the attendee by barcode and checks them in. A SECONDARY_ASSIGNMENT error switches
 * scanMode so the next barcode is processed as a secondary scan for that same attendee, and a
 * secondary success returns to primary mode. Each outcome reduces the bottom-sheet view state,
 * emits sound, sync or tracking effects and publishes the result on qrCheckInResult. Apart from
 * this, the class runs barcode sync for its scan scope and tracks how long the camera has gone
 * without a detection so it can raise an idle dialog.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.time.toLocalDateTime
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.auth.Authentication
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.model.QRScanMode
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState
import com.callevik.organizer.checkin.ui.contract.QRScanEffect
import com.callevik.organizer.checkin.ui.contract.QRScanEvent
import com.callevik.organizer.checkin.ui.presentation.mapper.getLateByString
import com.callevik.organizer.checkin.usecase.GetAttendeeDetailsByBarcode
import com.callevik.organizer.checkin.usecase.PrimaryQRCheckIn
import com.callevik.organizer.checkin.usecase.SecondaryQRCheckIn
import com.callevik.organizer.checkin.usecase.UpdateCheckInStatusAndCount
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.mlkit.client.BarScanState
import com.callevik.organizer.mlkit.client.GoogleMlkitAnalytics
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.platform.logger.Logger
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Milliseconds, compared against differences of System.currentTimeMillis() in checkIdleState: 5 *
 * 60 * 1000 = 300000.
 */
private const val CAMERA_IDLE_TIME: Int = 5 * 60 * 1000

/**
 * Only scanScope is supplied at creation through Factory, and Hilt injects the rest. The screen
 * starts in DefaultLoading with false and a no-op callback. State transformers such as
 * showErrorCheckInStatus are extensions resolved through this view model, which is why they can be
 * called inside state { } blocks.
 */
class QRScanViewModel @AssistedInject constructor(
    @Assisted private val scanScope: ScanScope,
    @ApplicationContext private val context: Context,
    private val isCheckInBottomSheetFlowEnabled: IsCheckInBottomSheetFlowEnabled,
    private val isEnableTimeBoundCheckinEnabled: IsEnableTimeBoundCheckinEnabled,
    private val getAttendeeDetailsByBarcode: GetAttendeeDetailsByBarcode,
    private val primaryQRCheckIn: PrimaryQRCheckIn,
    private val secondaryQRCheckIn: SecondaryQRCheckIn,
    private val updateCheckInStatusAndCount: UpdateCheckInStatusAndCount,
    private val logger: Logger,
    private val develytics: Develytics,
    internal val googleMlkitAnalytics: GoogleMlkitAnalytics,
    private val authentication: Authentication,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val barcodeSync: BarcodesSync,
    private val organizerEventDao: OrganizerEventDao,
    private val multiSessionBarcodeSyncRepository: MultiSessionBarcodeSyncRepository,
) : MviViewModel<CheckInBottomSheetViewState, QRScanEvent, QRScanEffect>(
    CheckInBottomSheetViewState.DefaultLoading(
        false,
        {},
    ),
), CheckInBottomSheetReducer {

    // Job from the last startSyncBarcodes call. While it is still active, it blocks a second
    // launch, and stopSyncBarcodes cancels it for single-event scopes.
    private var syncJob: Job? = null
    // Cleared to null by resetScanningState, together with returning the bar-scan state to
    // Loading.
    var lastBarcode: String? = null
    // Latch that lets checkIdleState raise the idle dialog once. Only onStayClicked clears it
    // again.
    internal var idleToastShown = false

    // Assisted factory, so the runtime ScanScope can be passed in while the other dependencies
    // come from injection.
    @AssistedFactory
    interface Factory {
        fun create(scanScope: ScanScope): QRScanViewModel
    }

    companion object {
        private const val FEATURE = "CheckInDebug"

        /**
         * Adapts the assisted factory to ViewModelProvider.Factory. modelClass is ignored and the
         * result is cast unchecked, so this factory must only be used to obtain QRScanViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        fun providesFactory(
            assistedFactory: Factory,
            scanScope: ScanScope,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(scanScope) as T
                }
            }
        }
    }

    // Default MutableSharedFlow has no replay or buffer. emit suspends until every current
    // collector has received the value, and a value emitted with no collectors is dropped.
    private val _qrCheckInResult = MutableSharedFlow<Either<CheckInStatus.Error, CheckInStatus.Success>>()
    val qrCheckInResult: Flow<Either<CheckInStatus.Error, CheckInStatus.Success>> = _qrCheckInResult

    // Two-step scan state: PrimaryScan, or SecondaryScan carrying the attendee found by the first
    // scan. It decides both how processCheckIn routes a barcode and which sync effect
    // onCheckInSuccess emits.
    private var scanMode: QRScanMode = QRScanMode.PrimaryScan
    private val _scanStateChange = MutableSharedFlow<QRScanMode>()
    val scanStateChange: Flow<QRScanMode> = _scanStateChange
    // Updates the field before emitting, so readers of scanMode already see the new mode while
    // collectors are still being notified.
    private suspend fun toFirstScanMode() {
        scanMode = QRScanMode.PrimaryScan
        _scanStateChange.emit(QRScanMode.PrimaryScan)
    }

    // Keeps the first-scan attendee inside the mode, so processCheckIn can pass it to
    // processSecondaryScan for the next barcode.
    private suspend fun toSecondaryScanMode(attendeeSyncDbo: AttendeeSyncDbo) {
        scanMode = QRScanMode.SecondaryScan(attendeeSyncDbo)
        _scanStateChange.emit(scanMode)
    }

    private val _timeBoundCheckinEnabled = MutableStateFlow(false)
    val timeBoundCheckinEnabled: StateFlow<Boolean> = _timeBoundCheckinEnabled.asStateFlow()

    // The flag is loaded asynchronously, so timeBoundCheckinEnabled reads false until this
    // coroutine finishes.
    init {
        viewModelScope.launch {
            _timeBoundCheckinEnabled.value = isEnableTimeBoundCheckinEnabled()
        }
    }

    // Puts the sheet into its loading state before any lookup, so every later branch replaces
    // loading with a result. Routing follows the mode at the moment of the scan.
    private suspend fun processCheckIn(barcode: String) {
        showDefaultLoadingState()
        if (scanMode == QRScanMode.PrimaryScan) {
            processPrimaryScan(barcode)
        } else if (scanMode is QRScanMode.SecondaryScan) {
            processSecondaryScan(barcode, (scanMode as QRScanMode.SecondaryScan).attendeeSyncDbo)
        }
    }

    // Looks the barcode up in the current scan scope. A lookup error is shown, sounded and
    // published directly. A found attendee is then checked in with the lookup details, and a
    // check-in error goes through onPrimaryCheckInError, which may switch to secondary mode. The
    // raw barcode and scope are logged on every attempt.
    private suspend fun processPrimaryScan(primaryBarcode: String) {
        develytics.logAction(
            DevelopmentAction(
                feature = FEATURE,
                label = "scan_attempt",
                attributes = mapOf("barcode" to primaryBarcode, "scanScope" to scanScope.toString()),
            ),
        )
        val eitherSuccessOrError = getAttendeeDetailsByBarcode(scanScope, primaryBarcode)
        when (eitherSuccessOrError) {
            is Either.Left -> {
                val error = eitherSuccessOrError.value
                develytics.logAction(
                    DevelopmentAction(
                        feature = FEATURE,
                        label = "scan_result_error",
                        attributes = mapOf("barcode" to primaryBarcode, "error" to error.checkInError.name),
                    ),
                )
                state {
                    showErrorCheckInStatus(eitherSuccessOrError.value.checkInError.messageRes)
                }
                // The lookup error is re-wrapped as CheckInStatus.Error, so qrCheckInResult
                // carries the same type as check-in outcomes.
                val left = Either.Left(CheckInStatus.Error(error.checkInError))
                effect(PrimaryScanSoundEffect(left))
                _qrCheckInResult.emit(left)
            }
            is Either.Right -> {
                val success = eitherSuccessOrError.value
                val either = primaryQRCheckIn(
                    primaryBarcode,
                    success.attendeeSyncDao,
                    success.association,
                    success.primaryBarcode,
                    success.isCheckedIn,
                )
                when (either) {
                    is Either.Left -> onPrimaryCheckInError(success.attendeeSyncDao, either.value)
                    is Either.Right -> onCheckInSuccess(either.value)
                }
                // Emitted after the state and effects. A SECONDARY_ASSIGNMENT Left is still
                // published here, even though the mode has already switched to secondary.
                _qrCheckInResult.emit(either)
            }
        }
    }

    // On error, onCommonError leaves scanMode untouched, so the next barcode is again treated as a
    // secondary scan for the same attendee. On success, onCheckInSuccess runs before
    // toFirstScanMode, so it still sees SecondaryScan and emits ScheduleSyncAction rather than the
    // default sync.
    private suspend fun processSecondaryScan(
        secondaryBarcode: String,
        attendeeFromFirstScan: AttendeeSyncDbo,
    ) {
        val eitherSuccessOrError = secondaryQRCheckIn(secondaryBarcode, attendeeFromFirstScan)
        when (eitherSuccessOrError) {
            is Either.Left -> onCommonError(eitherSuccessOrError.value, attendeeFromFirstScan)
            is Either.Right -> {
                val success = eitherSuccessOrError.value
                onCheckInSuccess(success)
                toFirstScanMode()
            }
        }
        _qrCheckInResult.emit(eitherSuccessOrError)
    }

    // Passes a QRScanEventReference, so the loading sheet can send QRScanEvents back through
    // event().
    private fun showDefaultLoadingState() {
        state {
            showDefaultLoadingForQR(QRScanEventReference(this@QRScanViewModel))
        }
    }

    // SECONDARY_ASSIGNMENT is a warning rather than a failure. It shows the warning message, plays
    // the primary error sound and arms secondary mode for this attendee. Every other error takes
    // the shared path.
    private suspend fun onPrimaryCheckInError(
        attendeeSyncDbo: AttendeeSyncDbo,
        error: CheckInStatus.Error,
    ) {
        if (error.checkInError == CheckInError.SECONDARY_ASSIGNMENT) {
            state {
                showWarning(error.checkInError.messageRes)
            }
            effect(PrimaryErrorSoundAction(error))
            toSecondaryScanMode(attendeeSyncDbo = attendeeSyncDbo)
        } else {
            onCommonError(error, attendeeSyncDbo)
        }
    }

    // The error sound is emitted before any state change. OUTSIDE_CHECKIN_WINDOW dismisses the
    // sheet and runs the callback stored by the latest ProcessCheckIn event on the UI thread, if
    // one was given. LATE_CHECK_IN opens the late-arrival prompt. Any other error shows its
    // message.
    private suspend fun onCommonError(
        error: CheckInStatus.Error,
        attendeeSyncDbo: AttendeeSyncDbo,
    ) {
        effect(CommonErrorSoundAction(error))
        when {
            error.checkInError === CheckInError.OUTSIDE_CHECKIN_WINDOW -> {
                state { this.dismissBottomSheet() }
                pendingHandleOldFlow?.let { old -> runOnUI { old() } }
            }
            error.checkInError === CheckInError.LATE_CHECK_IN -> handleLateCheckIn(attendeeSyncDbo = attendeeSyncDbo)
            else -> {
                state {
                    showErrorCheckInStatus(error.checkInError.messageRes)
                }
            }
        }
    }

    private fun dismissBottomSheetState() {
        state {
            this.dismissBottomSheet()
        }
    }

    // Shows success and plays its sound. The sync effect depends on the mode at call time:
    // PrimaryScan gives ScheduleSyncDefaultAction and SecondaryScan gives ScheduleSyncAction.
    private fun onCheckInSuccess(success: CheckInStatus.Success) {
        state {
            showSuccessCheckInStatus()
        }
        effect(CheckInSuccessSoundAction(success))
        if (scanMode == QRScanMode.PrimaryScan) {
            effect(ScheduleSyncDefaultAction)
        } else if (scanMode is QRScanMode.SecondaryScan) {
            effect(ScheduleSyncAction)
        }
    }

    // Read from the DAO while the view model is being constructed, on whatever thread creates it.
    // It is always null for multi-session scopes.
    internal val organizerEvent: OrganizerEvent? =
        when (scanScope) {
            is ScanScope.SingleEvent -> {
                organizerEventDao.getOrganizerEventByPk(scanScope.eventPk)
            }
            is ScanScope.MultiSessionEvent -> null
        }

    // One lookup per session pk. Pks with no stored event are dropped by mapNotNull, so the list
    // can be shorter than eventPks, or empty.
    private val organizerEvents: List<OrganizerEvent>? =
        when (scanScope) {
            is ScanScope.SingleEvent -> {
                null
            }
            is ScanScope.MultiSessionEvent -> {
                scanScope.eventPks.mapNotNull {
                    organizerEventDao.getOrganizerEventByPk(it)
                }
            }
        }

    // Resolves the Event for the attendee: the single event, or in multi-session mode the session
    // whose databasePk equals the attendee's organizerEventId. If nothing matches or the event is
    // null, it returns without changing state. Otherwise it shows how late the attendee is, with
    // ShowLateAttendeeAction as the follow-up.
    private suspend fun handleLateCheckIn(attendeeSyncDbo: AttendeeSyncDbo) {
        val event = when (scanScope) {
            is ScanScope.SingleEvent -> organizerEvent?.event.takeIf { it != null }
            is ScanScope.MultiSessionEvent -> organizerEvents?.find { attendeeSyncDbo.organizerEventId == it.databasePk }?.event.takeIf { it != null }
        } ?: return
        val lateByString = event.getLateByString(context)
        state {
            showLateCheckInStatus(lateByString, ShowLateAttendeeAction(this@QRScanViewModel, event, attendeeSyncDbo))
        }
    }

    // Shows the attendee sheet with the event start converted to a local date-time.
    // onRequestCheckIn is passed through unchanged as the sheet's check-in callback.
    internal fun showLateAttendeeInformation(
        event: Event,
        attendeeSyncDbo: AttendeeSyncDbo,
        onRequestCheckIn: () -> Unit,
    ) {
        state {
            showAttendeeInformation(
                attendeeSyncDbo,
                true,
                event.start.toLocalDateTime(),
                onRequestCheckIn,
            )
        }
    }

    // Forces the check-in after the late prompt, using the OrganizerEvent found by the same
    // matching as handleLateCheckIn, and returns silently if none is found. If the update again
    // returns LATE_CHECK_IN, onCommonError opens the late prompt once more.
    private suspend fun processLateCheckIn(attendeeSyncDbo: AttendeeSyncDbo) {
        val event = when (scanScope) {
            is ScanScope.SingleEvent -> organizerEvent.takeIf { it != null }
            is ScanScope.MultiSessionEvent -> organizerEvents?.find { attendeeSyncDbo.organizerEventId == it.databasePk }
        } ?: return
        val either = updateCheckInStatusAndCount.invoke(
            oe = event,
            inMemoryAttendee = attendeeSyncDbo,
            checkIn = true,
            checkInMethod = BarcodeSync.CheckInMethod.SCAN,
        )
        when (either) {
            is Either.Left -> onCommonError(either.value, attendeeSyncDbo)
            is Either.Right -> onCheckInSuccess(either.value)
        }
        _qrCheckInResult.emit(either)
    }

    // Runs on the IO dispatcher. A single event is synced in an endless loop, and an exception
    // from one pass is logged without ending the loop. If a cancellation is caught inside the try,
    // the loop still ends, because delay then throws and isActive becomes false. Multi-session
    // scopes make a single startBarcodeSync call with the ids of sessions that have an event, so
    // that job ends once the call returns.
    fun startSyncBarcodes() {
        if (syncJob?.isActive == true) return
        syncJob = viewModelScope.launch(ioDispatcher) {
            when (scanScope) {
                is ScanScope.SingleEvent -> {
                    val current = organizerEvent ?: return@launch
                    while (isActive) {
                        try {
                            barcodeSync.synchronizeInBackground(authentication, current, false)
                        } catch (e: Exception) {
                            logger.e("AttendeesViewModel", "Error syncing barcodes", e)
                        }
                        // 20 seconds, counted from the end of each pass, so passes never overlap.
                        delay(20000L)
                    }
                }
                is ScanScope.MultiSessionEvent -> {
                    val current = organizerEvents ?: return@launch
                    val eventIds = current.mapNotNull { it.event?.eventId }
                    multiSessionBarcodeSyncRepository.startBarcodeSync(eventIds)
                }
            }
        }
    }

    // Only the single-event polling job is cancelled. For multi-session scopes, nothing is stopped
    // from here.
    fun stopSyncBarcodes() {
        when (scanScope) {
            is ScanScope.SingleEvent -> syncJob?.cancel()
            is ScanScope.MultiSessionEvent -> {}
        }
    }

    // Starts as Loading, and resetScanningState puts it back to Loading. It is internal so that
    // other code in the module can drive it.
    internal val _barScanState = MutableStateFlow<BarScanState>(BarScanState.Loading)
    val barScanState: Flow<BarScanState> = _barScanState
    // Replaced on every ProcessCheckIn event, even with null. It is invoked only for
    // OUTSIDE_CHECKIN_WINDOW errors.
    private var pendingHandleOldFlow: (() -> Unit)? = null

    // Starts at construction time, so an idle period is measured from screen creation until
    // onStayClicked resets it.
    internal var lastBarcodeDetectionTime: Long = System.currentTimeMillis()
    internal val _showIdleDialog = MutableStateFlow(false)
    val showIdleDialog = _showIdleDialog.asStateFlow()
    // Meant to be polled. Example: created at t, a poll at t + 299999 does nothing, while a poll
    // at t + 300000 raises the dialog once and sets the latch, so later polls stay silent.
    fun checkIdleState() {
        val currentTime = System.currentTimeMillis()
        // Idle after five minutes without a detected barcode
        if (currentTime - lastBarcodeDetectionTime >= CAMERA_IDLE_TIME && !idleToastShown) {
            _showIdleDialog.value = true
            idleToastShown = true
        }
    }

    // Each batch of detections is handled in its own coroutine on viewModelScope.
    fun onBarCodeDetected(barcodes: List<Barcode>) {
        viewModelScope.launch {
            processBarcodes(barcodes)
        }
    }

    // Restarts the idle period from now and clears the latch, so the dialog can appear again after
    // another five minutes.
    fun onStayClicked() {
        lastBarcodeDetectionTime = System.currentTimeMillis()
        idleToastShown = false
        _showIdleDialog.value = false
    }

    // Hides the dialog and emits NavigateBackAction to leave the screen.
    fun onDialogClosed() {
        _showIdleDialog.value = false
        viewModelScope.launch {
            effect(NavigateBackAction)
        }
    }

    fun resetScanningState() {
        viewModelScope.launch {
            lastBarcode = null
            _barScanState.emit(BarScanState.Loading)
        }
    }

    // Display label for an ML Kit barcode format constant. Any format not listed here, including
    // FORMAT_UNKNOWN, gives "Unknown".
    internal fun getBarcodeFormatName(format: Int): String {
        return when (format) {
            Barcode.FORMAT_CODE_128 -> "CODE 128"
            Barcode.FORMAT_CODE_39 -> "CODE 39"
            Barcode.FORMAT_CODE_93 -> "CODE 93"
            Barcode.FORMAT_CODABAR -> "CODABAR"
            Barcode.FORMAT_DATA_MATRIX -> "DATA MATRIX"
            Barcode.FORMAT_EAN_13 -> "EAN 13"
            Barcode.FORMAT_EAN_8 -> "EAN 8"
            Barcode.FORMAT_ITF -> "ITF"
            Barcode.FORMAT_QR_CODE -> "QR Code"
            Barcode.FORMAT_UPC_A -> "UPC A"
            Barcode.FORMAT_UPC_E -> "UPC E"
            Barcode.FORMAT_PDF417 -> "PDF417"
            Barcode.FORMAT_AZTEC -> "AZTEC"
            else -> "Unknown"
        }
    }

    // For ProcessCheckIn, the callback is stored before processing, so onCommonError can use it.
    // The feature flag is evaluated on every event, and the bottom-sheet flow runs only when the
    // flag is on and tests are not running. Otherwise ProcessCheckInAction runs on the UI thread.
    // For TrackAttendeeCtaClick in multi-session mode, the event is null when the attendee is null
    // or matches no session. Events not listed here are ignored.
    override suspend fun handleEvent(event: QRScanEvent) {
        when (event) {
            is QRScanEvent.ProcessCheckIn -> {
                pendingHandleOldFlow = event.handleOldFlow
                if (isCheckInBottomSheetFlowEnabled() && !TestUtils.isRunningTests) {
                    processCheckIn(event.barcode)
                } else {
                    runOnUI(codeBlock = ProcessCheckInAction(event))
                }
            }
            QRScanEvent.DismissBottomSheet -> dismissBottomSheetState()
            is QRScanEvent.ProcessLateCheckIn -> processLateCheckIn(event.attendeeSyncDbo)
            is QRScanEvent.TrackAttendeeCtaClick -> {
                effect {
                    QRScanEffect.TrackQrScan(
                        when (scanScope) {
                            is ScanScope.SingleEvent -> organizerEvent
                            is ScanScope.MultiSessionEvent -> organizerEvents?.find { it.databasePk == event.attendeeSyncDbo?.organizerEventId }
                        },
                        event.attendeeSyncDbo,
                        event.result,
                        event.checkInMethod,
                    )
                }
            }
            QRScanEvent.OnCameraPermissionDenied -> effect(TrackCameraPermissionDeniedAction)
            QRScanEvent.OnCameraPermissionGranted -> effect(TrackCameraPermissionGrantedAction)
            QRScanEvent.OnCameraPermissionRequested -> effect(TrackCameraPermissionRequestedAction)
            QRScanEvent.OnScanCameraView -> effect(TrackCameraViewAction)
            QRScanEvent.OnCamaraViewError -> effect(TrackCameraViewErrorAction)
            is QRScanEvent.OnScanResult -> {
                onScanResult(event.status, event.checkInMethod, event.attendeeSyncDbo)
            }
            is QRScanEvent.HandleCameraFailure -> {
                // toString() on the message turns a null message into the text "null", so logging
                // and tracking always receive a string.
                logger.d("MLKit_failure", event.e.message.toString())
                googleMlkitAnalytics.trackErrorEvent(event.e.message.toString())
            }
            else -> {}
        }
    }

    // CHECK_IN_SUCCESS, CHECK_OUT_SUCCESS and VALIDATE_SUCCESS are tracked as success. Every other
    // status is tracked as an error, carrying the status, the check-in method and the attendee,
    // which may be null.
    private fun onScanResult(
        status: ScannerCheckInStatusView.Status,
        checkInMethod: BarcodeSync.CheckInMethod,
        attendeeSyncDbo: AttendeeSyncDbo?,
    ) {
        when (status) {
            ScannerCheckInStatusView.Status.CHECK_IN_SUCCESS,
            ScannerCheckInStatusView.Status.CHECK_OUT_SUCCESS,
            ScannerCheckInStatusView.Status.VALIDATE_SUCCESS,
            -> {
                effect(TrackScanSuccessAction)
            }
            else -> {
                effect(
                    TrackScanErrorAction(
                        status = status,
                        attendeeSyncDbo = attendeeSyncDbo,
                        model = this,
                        checkInMethod = checkInMethod,
                    ),
                )
            }
        }
    }
}
