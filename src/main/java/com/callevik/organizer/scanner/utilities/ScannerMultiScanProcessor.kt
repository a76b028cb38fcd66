/*
 * Runs a two-step barcode check-in flow for an event scanner. A scan first looks for an attendee
 * whose own barcode matches, or for a race-bib association that points to one. It then checks the
 * attendee for refunds, validity, a revoked bib, ticket sync, check-in restrictions, the check-in
 * time window and pay-at-the-door before saving the check-in and showing a result. Ticket classes
 * that need a secondary assignment switch the processor into a second-scan state, where the next
 * barcode becomes that attendee's race bib. On a single-event local miss, an online lookup runs on
 * a background coroutine and then replays the first scan once. Scans arriving while that lookup
 * runs are dropped.
 */
package com.callevik.organizer.scanner.utilities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.configuration.featureflag.model.Status as FeatureFlagStatus
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.feature.Feature
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.accesscontrol.ActivityStatus
import com.callevik.legacy.models.accesscontrol.ActivityType
import com.callevik.legacy.models.accesscontrol.ScanBehavior
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.network.order.OrdersService
import com.callevik.organizer.R
import com.callevik.organizer.application.receivers.SyncAllBarcodes
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.checkin.enableOnlineBarcodeCheckin
import com.callevik.organizer.checkin.usecase.OnlineBarcodeLookup
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AssociationDbo
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.BarcodeActivityLogDao
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.checkinTimeWindow
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.devices.domain.GetDeviceInfo
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView.Status
import com.callevik.organizer.scanner.utilities.ScanState.FIRST
import com.callevik.organizer.scanner.utilities.ScanState.SECOND
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Abstract base for multi-scan check-in; subclasses change its behaviour through the open hooks
 * validateOnly, now, doAlreadyCheckedIn, logCheckInGuestAction and the two open process methods.
 * The base class gets a flag that is true only for a multi-session scope.
 */
@Suppress("LargeClass")
abstract class ScannerMultiScanProcessor(
    private val scanScope: ScanScope,
    activity: Activity,
    analyticsCategory: AnalyticsCategory?,
    private val scannerMultiScanListener: ScannerMultiScanListener,
    develytics: Develytics? = null
) : ScannerBaseProcessor(
    activity,
    analyticsCategory,
    scannerMultiScanListener,
    scanScope is ScanScope.MultiSessionEvent,
    develytics
) {

    /**
     * Chooses which handler process sends a scan to. It starts at FIRST, is set to SECOND only by
     * goToSecondScanMode, and is reset by goToFirstScanMode and initNotificationUI.
     */
    private var scanState = FIRST

    /**
     * Holds the exact arguments of a check-in that was refused for being outside its time window,
     * so it can be replayed later without repeating the window check.
     */
    private data class TimeBoundAttempt(
        val attendee: AttendeeSyncDbo,
        val readBarcode: String,
        val primaryBarcode: Boolean
    )
    /**
     * Set only by doCheckIn on a window denial and cleared when forceCheckInLastTimeBoundAttempt
     * replays it; a later denial overwrites it.
     */
    private var lastTimeBoundDenial: TimeBoundAttempt? = null

    /**
     * The attendee waiting for a race-bib assignment; non-null while in SECOND state, and read by
     * processSecondScanBarcode.
     */
    internal var attendeeFromFirstScan: AttendeeSyncDbo? = null

    /**
     * Written from the IO coroutine of the online lookup and read in process, so it is volatile to
     * keep that read current across threads.
     */
    @Volatile
    private var isOnlineLookupInProgress = false

    /**
     * Sends a debug action labelled "old_flow_<action>" under CHECK_IN_FEATURE; does nothing when
     * no Develytics was supplied. Null values are dropped from the attributes, so callers can pass
     * optional fields as they are.
     */
    private fun logScanEvent(action: String, details: Map<String, Any?>) {
        val develytics = this.develytics
        if (develytics == null) {
            return
        }
        develytics.logAction(
            DevelopmentAction(
                feature = CHECK_IN_FEATURE,
                label = "old_flow_$action",
                attributes = details.filterValues { it != null }.mapValues { it.value as Any }
            )
        )

    }

    /**
     * Replays the last window-denied attempt through performCheckIn, which has no window check.
     * The stored attempt is cleared first, so a second call does nothing until another denial is
     * recorded.
     */
    fun forceCheckInLastTimeBoundAttempt() {
        val attempt = lastTimeBoundDenial
        if (attempt == null) {
            return
        }
        lastTimeBoundDenial = null
        performCheckIn(attempt.attendee, attempt.readBarcode, attempt.primaryBarcode)
    }

    /**
     * Only scanState is reset here; attendeeFromFirstScan keeps its value until the next mode
     * change.
     */
    override fun initNotificationUI(
        scannerSyncedNotification: TextView,
        getDeviceInfo: GetDeviceInfo
    ) {
        super.initNotificationUI(scannerSyncedNotification, getDeviceInfo)
        scanState = FIRST
    }

    /**
     * Scans are ignored while an online lookup is running, so the replay it posts does not overlap
     * with new scans. The scan is otherwise routed by the current scan state, and any other state
     * ignores it.
     */
    override fun process(code: String) {
        if (isOnlineLookupInProgress) return
        when (scanState) {
            FIRST -> processFirstScanBarcode(code)
            SECOND -> processSecondScanBarcode(code)
            else -> Unit
        }
    }

    /**
     * Resolves a first-scan barcode to one attendee and either shows a result, enters second-scan
     * mode or starts an online lookup. isRetryFromOnlineLookup is true only for the replay after a
     * successful online lookup; it stops that replay from starting another lookup.
     */
    internal open fun processFirstScanBarcode(barcode: String, isRetryFromOnlineLookup: Boolean = false) {
        // Without an activity no UI can be shown, so the scan is dropped without a result.
        val activityHolder = activity ?: return
        val eventDao = OrganizerEventDao.getInstance()
        val attendeeSyncDao = AttendeeSyncDao.getInstance()
        val associationDao = AssociationDao.getInstance()
        logScanEvent("scan_attempt", mapOf(
            "barcode" to barcode,
            "scanScope" to scanScope.toString()
        ))
        val foundAttendeeSync: AttendeeSyncDbo?
        val eventToScannerAgainst = when (val scope = scanScope) {
            is ScanScope.SingleEvent -> {
                // For a single event, a missing event row makes every scan invalid.
                val singleEvent = eventDao.getOrganizerEventByPk(scope.eventPk) ?: run {
                    logScanEvent("invalid_barcode_event_null", mapOf(
                        "barcode" to barcode,
                        "reason" to "organizer_event_null_single",
                        "eventPk" to scope.eventPk
                    ))
                    showInvalidBarcode(barcode)
                    return
                }
                // Primary match: an attendee in this event whose own barcode equals the scan.
                foundAttendeeSync = attendeeSyncDao.getAttendeeByBarcode(
                    singleEvent,
                    barcode
                )
                singleEvent
            }
            is ScanScope.MultiSessionEvent -> {
                // Across sessions, the first stored attendee with this barcode whose event is in
                // the scope wins, and that attendee's event becomes the one checked against. With
                // no match the pk is null; when no event comes back the scan is shown as invalid.
                val eventPks = scope.eventPks
                val checkOnEventPk = attendeeSyncDao.getAttendeesByBarcode(barcode)
                    .firstOrNull { eventPks.any { pk -> pk == it.organizerEventId } }
                foundAttendeeSync = checkOnEventPk
                eventDao.getOrganizerEventByPk(checkOnEventPk?.organizerEventId) ?: run {
                    logScanEvent("invalid_barcode_event_null", mapOf(
                        "barcode" to barcode,
                        "reason" to "organizer_event_null_multi_session"
                    ))
                    showInvalidBarcode(barcode)
                    return
                }
            }
        }
        // Secondary match: race-bib associations in the chosen event whose value equals the
        // scanned barcode.
        val foundAssociations = associationDao.getAssociationsByValue(
            eventToScannerAgainst,
            barcode,
            Association.Type.RACE_BIB
        )

        // The scan is ambiguous when it is both someone's primary barcode and a bib, or a bib for
        // more than one association. For example, one primary plus one bib, or zero primaries plus
        // two bibs, shows the multiple-attendees dialog, while zero primaries plus one bib
        // continues.
        if ((foundAttendeeSync != null && foundAssociations.isNotEmpty()) ||
            foundAssociations.size > 1) {
            val errorMessage = "Can't check in attendee because we have multiple barcode/secondaryCode combos " +
                "with the same value: $barcode"
            ELog.e(errorMessage, Exception(errorMessage))
            logScanEvent("multiple_associations_found", mapOf(
                "barcode" to barcode,
                "eventPk" to eventToScannerAgainst.databasePk,
                "hasPrimaryMatch" to (foundAttendeeSync != null),
                "associationsCount" to foundAssociations.size
            ))
            showMultipleAttendeesDialog()
            return
        }
        // True when the scan matched the attendee's own barcode rather than a bib; later branches
        // and the analytics action depend on it.
        val primaryBarcode = foundAttendeeSync != null
        val selectedAssociation: AssociationDbo?
        val attendeeToCheckin = if (foundAttendeeSync != null) {
            // For a primary match, this is the attendee's most relevant bib, if any. Its active
            // flag is checked below, so an inactive bib blocks even a primary scan.
            selectedAssociation = AssociationDao.getInstance().getMostRelevantAssociationForBarcode(
                eventToScannerAgainst,
                foundAttendeeSync.attendeeSync.barcodeSync.barcode,
                Association.Type.RACE_BIB
            )
            foundAttendeeSync
        } else {
            if (foundAssociations.isEmpty()) {
                // A complete local miss tries the server only for single-event scopes and only
                // once; the async lookup owns the rest of this scan.
                if (!isRetryFromOnlineLookup && scanScope is ScanScope.SingleEvent) {
                    tryOnlineBarcodeLookupAsync(eventToScannerAgainst, barcode, attendeeSyncDao)
                    return
                }
                // The count is logged to tell an empty or unsynced attendee table apart from a
                // barcode that is simply unknown.
                val totalAttendeesInDb = attendeeSyncDao.getAttendeesCountForEvent(eventToScannerAgainst)
                logScanEvent("invalid_barcode", mapOf(
                    "barcode" to barcode,
                    "eventPk" to eventToScannerAgainst.databasePk,
                    "reason" to "not_found_in_db",
                    "totalAttendeesInDb" to totalAttendeesInDb
                ))
                showInvalidBarcode(barcode)
                return
            }
            // For a bib match, the attendee is found through the association's barcodeNumber,
            // which is the attendee's primary barcode.
            selectedAssociation = foundAssociations.first()
            attendeeSyncDao.getAttendeeByBarcode(
                eventToScannerAgainst,
                selectedAssociation.barcodeNumber,
            )
        }
        // A bib can point at a barcode with no stored attendee; this gets the same
        // online-lookup-or-invalid handling as a full miss.
        if (attendeeToCheckin == null) {
            if (!isRetryFromOnlineLookup && scanScope is ScanScope.SingleEvent) {
                tryOnlineBarcodeLookupAsync(eventToScannerAgainst, barcode, attendeeSyncDao)
                return
            }
            logScanEvent("invalid_barcode_after_association_lookup", mapOf(
                "barcode" to barcode,
                "eventPk" to eventToScannerAgainst.databasePk,
                "associationBarcodeNumber" to selectedAssociation?.barcodeNumber
            ))
            showInvalidBarcode(barcode)
            return
        }
        // The checked-in state is read before any update so the branch below reflects the state at
        // scan time.
        val barcodeSync = attendeeToCheckin.attendeeSync.barcodeSync
        val isAlreadyCheckedIn = barcodeSync.isCheckedIn
        // Refunds are checked before validity so a refunded ticket gets its own message instead of
        // the generic invalid one.
        if (attendeeToCheckin.attendeeSync.barcodeSync.isRefunded) {
            logScanEvent("refunded_barcode", mapOf(
                "barcode" to barcode,
                "eventPk" to eventToScannerAgainst.databasePk,
                "orderId" to attendeeToCheckin.attendeeSync.orderId,
                "attendeeId" to attendeeToCheckin.attendeeSync.id
            ))
            showRefundedBarcode(attendeeToCheckin, barcode)
            return
        }
        val attendeeSync = attendeeToCheckin.attendeeSync
        // validate the attendee
        if (!attendeeSync.isValid) {
            logScanEvent("invalid_attendee", mapOf(
                "barcode" to barcode,
                "eventPk" to eventToScannerAgainst.databasePk,
                "orderId" to attendeeSync.orderId,
                "attendeeId" to attendeeSync.id,
                "barcodeStatus" to attendeeSync.barcodeSync.status.name
            ))
            showInvalidBarcode(barcode)
            return
        }
        // A selected association that is no longer active means the bib was revoked; this applies
        // to primary matches too (see above).
        if (
            selectedAssociation != null &&
            !selectedAssociation.isActive
        ) {
            logScanEvent("revoked_secondary", mapOf(
                "barcode" to barcode,
                "eventPk" to eventToScannerAgainst.databasePk,
                "attendeeId" to attendeeSync.id
            ))
            showRevokedSecondary(attendeeToCheckin, selectedAssociation)
            return
        } else {
            logScanEvent("attendee_found", mapOf(
                "barcode" to barcode,
                "eventPk" to eventToScannerAgainst.databasePk,
                "orderId" to attendeeSync.orderId,
                "attendeeId" to attendeeSync.id,
                "ticketClassId" to attendeeSync.ticketClassId,
                "isCheckedIn" to isAlreadyCheckedIn,
                "isPrimaryBarcode" to primaryBarcode,
                "dirtyStatus" to attendeeToCheckin.dirtyStatus.name
            ))
            val guestListId = attendeeToCheckin.attendeeSync.guestListId
            // Guest-list attendees trigger the guest hook, which does nothing by default.
            if (guestListId != null) {
                logCheckInGuestAction()
            }
            // Without a synced ticket class, restrictions and assignment rules cannot be
            // evaluated, so the listener is told details are still syncing and no result is shown.
            val ticketClassDbo = eventToScannerAgainst.getTicketClass(attendeeToCheckin.attendeeSync.ticketClassId)
            if (ticketClassDbo?.ticketClassId == null) {
                logScanEvent("ticket_class_not_synced", mapOf(
                    "barcode" to barcode,
                    "eventPk" to eventToScannerAgainst.databasePk,
                    "ticketClassId" to attendeeToCheckin.attendeeSync.ticketClassId
                ))
                activityHolder.runOnUiThread {
                    scannerMultiScanListener.onTicketDetailsStillSyncing()
                }
                return
            }
            // Per-event settings can limit which ticket classes this device may check in; the id
            // was checked for null just above.
            val myEventSettings = OrganizerRoom.instance
                .myEventSettingsDao
                .getEventSettings(eventToScannerAgainst)
            if (!myEventSettings.canCheckIn(ticketClassDbo.ticketClassId!!)) {
                logScanEvent("restricted", mapOf(
                    "barcode" to barcode,
                    "eventPk" to eventToScannerAgainst.databasePk,
                    "ticketClassId" to attendeeToCheckin.attendeeSync.ticketClassId
                ))
                doCheckInRestricted(attendeeToCheckin, barcode, primaryBarcode)
                return
            }
            // check in the attendee and show the dialog
            when {
                primaryBarcode && isAlreadyCheckedIn -> {
                    logScanEvent("already_checked_in_primary", mapOf(
                        "barcode" to barcode,
                        "eventPk" to eventToScannerAgainst.databasePk,
                        "orderId" to attendeeToCheckin.attendeeSync.orderId
                    ))
                    doAlreadyCheckedIn(attendeeToCheckin, barcode, true)
                }
                isAlreadyCheckedIn -> {
                    logScanEvent("already_checked_in_secondary", mapOf(
                        "barcode" to barcode,
                        "eventPk" to eventToScannerAgainst.databasePk,
                        "orderId" to attendeeToCheckin.attendeeSync.orderId
                    ))
                    doAlreadyCheckedIn(attendeeToCheckin, barcode, false)
                }
                !primaryBarcode -> {
                    logScanEvent("checkin_via_secondary", mapOf(
                        "barcode" to barcode,
                        "eventPk" to eventToScannerAgainst.databasePk
                    ))
                    doCheckIn(attendeeToCheckin, barcode, false)
                }
                // Ticket classes that do not use secondary assignment check in on the primary
                // barcode alone.
                !ticketClassDbo.isSecondaryAssignment -> {
                    logScanEvent("checkin_primary", mapOf(
                        "barcode" to barcode,
                        "eventPk" to eventToScannerAgainst.databasePk,
                        "orderId" to attendeeToCheckin.attendeeSync.orderId
                    ))
                    doCheckIn(attendeeToCheckin, barcode, true)
                }
                else -> {
                    // Start the assignment dance
                    val primaryAssociation = AssociationDao.getInstance().getMostRelevantAssociationForBarcode(
                        eventToScannerAgainst,
                        attendeeToCheckin.attendeeSync.barcodeSync.barcode,
                        Association.Type.RACE_BIB
                    )
                    if (primaryAssociation == null || !primaryAssociation.isActive) {
                        logScanEvent("secondary_assignment_needed", mapOf(
                            "barcode" to barcode,
                            "eventPk" to eventToScannerAgainst.databasePk
                        ))
                        // Now, we want the attendee who we will apply a secondary assignment to.
                        goToSecondScanMode(attendeeToCheckin)
                    } else {
                        logScanEvent("checkin_primary_with_secondary", mapOf(
                            "barcode" to barcode,
                            "eventPk" to eventToScannerAgainst.databasePk
                        ))
                        doCheckIn(attendeeToCheckin, barcode, true)
                    }
                }
            }
        }
    }

    override fun checkNFCAssignmentResults(bundle: Bundle): Boolean {
        TODO("Remove checkNFCAssingmentResults")
    }

    /**
     * Treats the scan as the bib for the attendee stored from the first scan. The barcode must not
     * be any attendee's barcode and must not already be a bib in that attendee's event.
     */
    internal open fun processSecondScanBarcode(barcode: String) {
        activity ?: return
        val attendeeSyncDao = AttendeeSyncDao.getInstance()
        val associationDao = AssociationDao.getInstance()
        // This lookup has no event argument, unlike the first-scan lookup, so it is not narrowed
        // to the event being scanned.
        val attendeeAlreadyWithBarcode = attendeeSyncDao.getAttendeeByBarcode(
            barcode
        )
        if (attendeeAlreadyWithBarcode != null) {
            showInvalidBarcode(barcode)
            return
        } else {
            // Without a stored first-scan attendee or its event there is nothing to assign to, so
            // the scan is dropped silently.
            val attendeeFromFirstScan = this.attendeeFromFirstScan ?: return
            val eventDao = OrganizerEventDao.getInstance()
            val eventToScannerAgainst = eventDao.getOrganizerEventByPk(attendeeFromFirstScan.organizerEventId) ?: return
            val assocAlreadyWithBarcode = associationDao.getAssociationsByValue(
                eventToScannerAgainst,
                barcode,
                Association.Type.RACE_BIB
            )
            /* Default to not checking in and not adding secondary association if barcode is already assigned
            to someone */
            if (assocAlreadyWithBarcode.isNotEmpty()) {
                // The state stays SECOND, so the operator can scan a different bib for the same
                // attendee.
                showResult(
                    Status.ASSIGN_SECONDARY_ALREADY_ASSIGNED,
                    null,
                    barcode,
                    null,
                    true
                )
                return
            } else {
                // A non-primary check-in; because scanState is SECOND, performCheckIn also saves
                // the association and returns to first-scan mode.
                doCheckIn(attendeeFromFirstScan, barcode, false)
            }
        }
    }

    /**
     * Clears the pending attendee together with the state so a stale attendee is never paired with
     * the next bib; the listener is notified on the UI thread.
     */
    internal fun goToFirstScanMode() {
        val activityHolder = activity ?: return
        scanState = FIRST
        attendeeFromFirstScan = null
        activityHolder.runOnUiThread {
            scannerMultiScanListener.onScanStateChanged(scanState, attendeeFromFirstScan)
        }
    }

    /**
     * Stores the attendee awaiting a bib and tells the listener on the UI thread, for example to
     * prompt for the bib scan.
     */
    internal fun goToSecondScanMode(attendeeFromFirstScan: AttendeeSyncDbo) {
        val activityHolder = activity ?: return
        scanState = SECOND
        this.attendeeFromFirstScan = attendeeFromFirstScan
        activityHolder.runOnUiThread {
            scannerMultiScanListener.onScanStateChanged(scanState, this.attendeeFromFirstScan)
        }
    }

    protected open fun logCheckInGuestAction() = Unit

    /**
     * Checks in the attendee, or records the attempt and shows the result when it is outside the check-in window.
     * */
    protected fun doCheckIn(
        attendeeToCheckin: AttendeeSyncDbo,
        readBarcode: String,
        primaryBarcode: Boolean
    ) {
        // Attendees without a window skip this check. Comparisons are strict, so a scan exactly at
        // startDate or endDate is allowed; with a 10:00–12:00 window, a scan at 09:59 is denied
        // and one at 10:00 is accepted.
        val window = attendeeToCheckin.checkinTimeWindow
        if (window != null) {
            val now = now()
            if (now.before(window.startDate) || now.after(window.endDate)) {
                // Stored before the result is shown so the operator can choose to override through
                // forceCheckInLastTimeBoundAttempt.
                lastTimeBoundDenial = TimeBoundAttempt(attendeeToCheckin, readBarcode, primaryBarcode)
                showResult(
                    Status.OUTSIDE_CHECKIN_WINDOW,
                    attendeeToCheckin,
                    attendeeToCheckin.attendeeSync.barcodeSync.barcode,
                    readBarcode,
                    true
                )
                return
            }
        }
        performCheckIn(attendeeToCheckin, readBarcode, primaryBarcode)
    }

    /**
     * Performs the check-in without a window check; both doCheckIn and the forced override end
     * here.
     */
    private fun performCheckIn(
        attendeeToCheckin: AttendeeSyncDbo,
        readBarcode: String,
        primaryBarcode: Boolean
    ) {
        val activity = this.activity ?: return
        
        // Passed to showResult; it stays true except for pay-at-the-door.
        var shouldProvideFastEntry = true
        
        val status: Status
        // Pay-at-the-door defers the actual check-in to the dialog's accept button; here only the
        // PAY_AT_THE_DOOR status is shown.
        if (attendeeToCheckin.attendeeSync.isPayAtTheDoor) {
            status = Status.PAY_AT_THE_DOOR
            handlePayAtDoor(attendeeToCheckin, readBarcode, primaryBarcode)
            shouldProvideFastEntry = false // Pay at door shows dialog, not immediate success
        } else {
            status = if (validateOnly()) {
                Status.VALIDATE_SUCCESS
            } else {
                Status.CHECK_IN_SUCCESS
            }
            
            // In validate-only mode the success status is shown but nothing is written.
            if (!validateOnly()) {
                checkInAttendee(attendeeToCheckin, primaryBarcode)
            }
            
            // Second-scan completion saves the scanned bib as the attendee's race-bib association.
            // It then starts an immediate, retrying barcode sync and resets to first-scan mode
            // before the result is shown. If the event cannot be loaded, the method returns
            // without showing any result.
            if (scanState == SECOND) {
                val eventDao = OrganizerEventDao.getInstance()
                val eventToScannerAgainst = eventDao.getOrganizerEventByPk(attendeeToCheckin.organizerEventId) ?: return
                val associationDao = AssociationDao.getInstance()
                associationDao.updateAssociation(
                    eventToScannerAgainst,
                    attendeeToCheckin,
                    Association.Type.RACE_BIB,
                    readBarcode
                )
                SyncAllBarcodes(activity).invoke(
                    delayMillis = 0L,
                    automaticallyRetry = true,
                )
                goToFirstScanMode()
            }
        }
        // The attendee's own barcode and the scanned barcode are both passed, since they differ
        // for bib scans.
        showResult(status, attendeeToCheckin, attendeeToCheckin.attendeeSync.barcodeSync.barcode, readBarcode, shouldProvideFastEntry)
    }

    /**
     * Reports a scan refused by the ticket-class restriction. The refusal goes to analytics, to
     * the barcode activity log unless the event is validate-only, and to the scanner UI.
     */
    private fun doCheckInRestricted(
        attendeeToCheckin: AttendeeSyncDbo,
        readBarcode: String,
        primaryBarcode: Boolean
    ) {
        val activity = this.activity ?: return
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.CHECKIN,
            AnalyticsAction.ERROR,
            Status.RESTRICTED_CHECK_IN.analyticsErrorCode
        )
        val eventDao = OrganizerEventDao.getInstance()
        val eventToScannerAgainst = eventDao.getOrganizerEventByPk(attendeeToCheckin.organizerEventId) ?: return

        if (ScanBehavior.VALIDATE != eventToScannerAgainst.scanBehavior) {
            // A primary denial logs the scanned barcode directly. A bib denial logs the attendee's
            // primary barcode with the scanned value and RACE_BIB as the secondary code.
            if (primaryBarcode) {
                BarcodeActivityLogDao.get().record(
                    activity,
                    eventToScannerAgainst,
                    attendeeToCheckin.attendeeSync.eventId,
                    readBarcode,
                    ActivityType.SCAN_IN_DENIED,
                    ActivityStatus.RESTRICTED_ENTRY,
                    null,
                    null,
                    Date()
                )
            } else {
                BarcodeActivityLogDao.get().record(
                    activity,
                    eventToScannerAgainst,
                    attendeeToCheckin.attendeeSync.eventId,
                    attendeeToCheckin.attendeeSync.barcodeSync.barcode,
                    ActivityType.SCAN_IN_DENIED,
                    ActivityStatus.RESTRICTED_ENTRY,
                    readBarcode,
                    Association.Type.RACE_BIB,
                    Date()
                )
            }
        }
        
        val result = ScannerBaseProcessor.Result(
            status = Status.RESTRICTED_CHECK_IN,
            barcode = readBarcode,
            infoTitle = attendeeToCheckin.attendeeSync.displayName,
            infoLine1 = getTicketInfoToDisplay(attendeeToCheckin, false),
            infoLine2 = activity.getString(R.string.my_events_scanner_check_in_status_restricted_check_in)
        )
        
        // Fast entry is always requested for a restricted result.
        showResult(result, attendeeToCheckin, true)
    }

    /**
     * Writes the check-in against the attendee's primary barcode, never the scanned bib.
     */
    private fun checkInAttendee(attendeeToCheckin: AttendeeSyncDbo, primaryBarcode: Boolean) {
        val activity = this.activity ?: return
        val eventDao = OrganizerEventDao.getInstance()
        val eventToScannerAgainst = eventDao.getOrganizerEventByPk(attendeeToCheckin.organizerEventId) ?: return

        val didUpdate = AttendeeSyncDao.getInstance()
            .updateAttendeeCheckInStatusAndCount(
                activity,
                eventToScannerAgainst,
                attendeeToCheckin.attendeeSync.barcodeSync.barcode,
                true,
                BarcodeSync.CheckInMethod.SCAN
            )

        // A failed database update only shows a snackbar; the cached attendee and analytics stay
        // untouched.
        if (!didUpdate) {
            val simpleWrapperActivity = SimpleWrapperActivity.from(activity)
            val barcodeUpdateError = activity.getString(R.string.my_events_barcode_update_error)
            SnackbarTools.newInstance(simpleWrapperActivity, barcodeUpdateError).show()
        } else {
            // update the cache
            attendeeToCheckin.attendeeSync.barcodeSync.isCheckedIn = true
            // The cached flag is set so later checks on this same object see the new state;
            // analytics records whether a primary barcode or a bib was scanned.
            Analytics.logAnalyticsEvent(
                activity,
                AnalyticsCategory.CHECKIN,
                if (primaryBarcode) AnalyticsAction.SCAN else AnalyticsAction.SCAN_SECONDARY,
                "in"
            )
        }
    }

    /**
     * Clock used for the check-in window; overridable so the time can be fixed.
     */
    protected open fun now() : Date = Date()
    /**
     * Called for both primary and bib scans of an already checked-in attendee; does nothing unless
     * overridden.
     */
    protected open fun doAlreadyCheckedIn(
        attendeeToCheckin: AttendeeSyncDbo,
        readBarcode: String,
        primaryBarcode: Boolean
    ) {}

    /**
     * When true, successful scans show VALIDATE_SUCCESS and skip the check-in write.
     */
    protected open fun validateOnly(): Boolean = false

    /**
     * Shows a non-cancelable confirmation dialog; only the positive button checks the attendee in.
     * It does nothing if the activity is finishing or destroyed, because a dialog cannot be shown
     * on it.
     */
    private fun handlePayAtDoor(
        attendeeToCheckin: AttendeeSyncDbo,
        readBarcode: String,
        primaryBarcode: Boolean
    ) {
        val activity = this.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val name = attendeeToCheckin.attendeeSync.displayName
        val ticketClassName = attendeeToCheckin.attendeeSync.ticketClassName
        val dialog = CallevikDialogBuilder(activity)
            .setTitle(activity.getString(R.string.my_events_pay_at_the_door_dialog_title))
            .setMessage("$name\n$ticketClassName")
            .setCancelable(false)
            .setPositiveButton(R.string.my_events_pay_at_the_door_dialog_positive_button) {
                // Same steps as performCheckIn's non-pay path, including the second-scan bib save
                // and mode reset, but run when the operator confirms.
                if (!validateOnly()) {
                    checkInAttendee(attendeeToCheckin, primaryBarcode)
                }
                if (scanState == SECOND) {
                    val eventDao = OrganizerEventDao.getInstance()
                    val eventToScannerAgainst = eventDao.getOrganizerEventByPk(attendeeToCheckin.organizerEventId) ?: return@setPositiveButton
                    val associationDao = AssociationDao.getInstance()
                    associationDao.updateAssociation(
                        eventToScannerAgainst,
                        attendeeToCheckin,
                        Association.Type.RACE_BIB,
                        readBarcode
                    )
                    SyncAllBarcodes(activity).invoke(
                        delayMillis = 0L,
                        automaticallyRetry = true,
                    )
                    goToFirstScanMode()
                }
                val attendeeName= attendeeToCheckin.attendeeSync.displayName
                val additionalInfo = getTicketInfoToDisplay(attendeeToCheckin, true)
                val message = "#$readBarcode"
                val eventAndTicket =
                    getTicketInfoToDisplay(attendeeToCheckin, false)
                val status = if (validateOnly()) {
                    Status.VALIDATE_SUCCESS
                } else {
                    Status.CHECK_IN_SUCCESS
                }
                // The window is only displayed here through BoundedCheckinTime; accepting at the
                // door does not re-check it.
                val checkinTimeWindow = attendeeToCheckin.checkinTimeWindow
                val result = ScannerBaseProcessor.Result(
                    status = status,
                    barcode = attendeeToCheckin.attendeeSync.barcodeSync.barcode,
                    infoTitle = attendeeName,
                    infoLine1 = additionalInfo,
                    infoLine2 = message,
                    boundedCheckinTime = ScannerBaseProcessor.BoundedCheckinTime(
                        attendeeToCheckin.attendeeSync.displayName,
                        eventAndTicket,
                        checkinStartDate = checkinTimeWindow?.startDate,
                        checkinEndDate = checkinTimeWindow?.endDate,
                        eventTimeZone = checkinTimeWindow?.eventTimeZone
                    )
                )
                // The accepted result goes through onPayAtDoorAccept rather than showResult.
                activity.runOnUiThread {
                    scannerMultiScanListener.onPayAtDoorAccept(result)
                }
            }
            .setNegativeButton(R.string.cancel) {
                // Cancelling checks nothing in and leaves scanState as it was, so a second-scan
                // flow stays pending.
                it.cancel()
                activity.runOnUiThread {
                    scannerMultiScanListener.onPayAtDoorCancel()
                }
            }
            .create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Looks the barcode up on the server on an IO coroutine and replays the first scan locally if
     * it was found. It needs a LifecycleOwner activity, so the coroutine is cancelled with the
     * activity's lifecycle; other activities skip the lookup and show no result.
     */
    private fun tryOnlineBarcodeLookupAsync(
        oe: OrganizerEvent,
        barcode: String,
        attendeeSyncDao: AttendeeSyncDao
    ) {
        val activity = this.activity ?: return
        val lifecycleOwner = activity as? LifecycleOwner ?: return
        // Set before launching so that process drops scans from this point; the finally block
        // clears it.
        isOnlineLookupInProgress = true
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val develytics = EntryPoints
                .get(activity.applicationContext, OnlineBarcodeCheckinEntryPoint::class.java)
                .develytics
            val baseParams = mapOf(
                "event_pk" to oe.databasePk,
                "barcode" to barcode
            )
            try {
                // With the feature flag off, the miss is reported as invalid; the finally block
                // still runs on this early return and clears the busy flag.
                if (!isOnlineBarcodeCheckinEnabled(activity.applicationContext)) {
                    showInvalidBarcode(barcode)
                    return@launch
                }
                activity.runOnUiThread { scannerMultiScanListener.onOnlineLookupStarted() }
                develytics.logAction(
                    DevelopmentAction(ONLINE_LOOKUP_FEATURE, "lookup_started", baseParams)
                )
                val service = OrdersService.buildForInjection(activity)
                // Capped at ONLINE_LOOKUP_TIMEOUT_MS, 4,000 ms. runInterruptible lets the timeout
                // interrupt the blocking call, and a timeout gives null.
                val result = withTimeoutOrNull(ONLINE_LOOKUP_TIMEOUT_MS) {
                    runInterruptible {
                        OnlineBarcodeLookup.lookupBlocking(oe, barcode, attendeeSyncDao, service)
                    }
                }
                when {
                    result == null -> {
                        develytics.logAction(
                            DevelopmentAction(ONLINE_LOOKUP_FEATURE, "lookup_timeout", baseParams)
                        )
                        showInvalidBarcode(barcode)
                    }
                    // Right means the lookup succeeded, so the first scan is rerun on the UI
                    // thread as a retry; the retry shows invalid on a second miss instead of
                    // looking up again.
                    result is Either.Right -> {
                        develytics.logAction(
                            DevelopmentAction(ONLINE_LOOKUP_FEATURE, "lookup_found", baseParams)
                        )
                        activity.runOnUiThread { processFirstScanBarcode(barcode, isRetryFromOnlineLookup = true) }
                    }
                    else -> {
                        develytics.logAction(
                            DevelopmentAction(ONLINE_LOOKUP_FEATURE, "lookup_not_found", baseParams)
                        )
                        develytics.trackError(
                            Error.Unknown(
                                name = "OnlineBarcodeLookupLocalMiss",
                                feature = Feature.CheckIn,
                                info = "Barcode found online but still missing from local DB after insertion. " +
                                    "Barcode: $barcode, Event: ${oe.databasePk}"
                            )
                        )
                        showInvalidBarcode(barcode)
                    }
                }
            } catch (e: Exception) {
                ELog.e("ScannerMultiScanProcessor: online barcode lookup failed", e)
                develytics.logAction(
                    DevelopmentAction(
                        ONLINE_LOOKUP_FEATURE,
                        "lookup_network_error",
                        baseParams + ("error_type" to (e::class.simpleName ?: "Unknown"))
                    )
                )
                showInvalidBarcode(barcode)
            } finally {
                isOnlineLookupInProgress = false
                activity.runOnUiThread { scannerMultiScanListener.onOnlineLookupFinished() }
            }
        }
    }

    /**
     * Hilt entry point that lets this non-injected class fetch singleton Develytics and
     * feature-flag use cases from the application context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OnlineBarcodeCheckinEntryPoint {
        val develytics: Develytics
        val featureFlagStatus: GetFeatureFlagStatus
    }

    /**
     * Only the Enabled status turns the lookup on; any other status counts as disabled.
     */
    private suspend fun isOnlineBarcodeCheckinEnabled(context: Context): Boolean {
        val status = EntryPoints
            .get(context.applicationContext, OnlineBarcodeCheckinEntryPoint::class.java)
            .featureFlagStatus
            .invoke(enableOnlineBarcodeCheckin)
        return status == FeatureFlagStatus.Enabled
    }

    private companion object {
        @Deprecated("Use Feature toggles instead")
        const val ONLINE_LOOKUP_TIMEOUT_MS = 4_000L
        @Deprecated("Use Feature toggles instead")
        const val ONLINE_LOOKUP_FEATURE = "OnlineBarcodeCheckin"
        /**
         * Feature name for logScanEvent debug actions, separate from the online lookup's feature
         * name.
         */
        private const val CHECK_IN_FEATURE = "CheckInDebug"
    }
}
