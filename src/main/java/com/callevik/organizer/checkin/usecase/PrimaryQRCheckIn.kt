/*
 * Decides whether a scanned barcode, primary or secondary, may check an attendee in. It runs a
 * fixed chain of checks: event lookup, attendee validity, association state, ticket class,
 * event-settings restriction, duplicate scan, secondary assignment, then time window or lateness.
 * Each rejection returns Either.Left with a CheckInError; restricted and duplicate scans also
 * write a denied-scan row to the barcode activity log. Most outcomes emit a debug analytics action
 * first. Accepted scans are handed to UpdateCheckInStatusAndCount, whose Either is returned
 * unchanged, and all of this runs on the injected IO dispatcher.
 */
package com.callevik.organizer.checkin.usecase

import android.content.Context
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.legacy.models.accesscontrol.ActivityStatus
import com.callevik.legacy.models.accesscontrol.ActivityType
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.presentation.mapper.hasCheckinWindow
import com.callevik.organizer.checkin.ui.presentation.mapper.isLate
import com.callevik.organizer.checkin.ui.presentation.mapper.isOutsideCheckinWindow
import com.callevik.organizer.database.AssociationDbo
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.BarcodeActivityLogDao
import com.callevik.organizer.database.MyEventSettings
import com.callevik.organizer.database.MyEventSettingsDao
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.getTicketClass
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state; every call reads the event, settings and feature flags afresh, so two
 * scans never share anything between them.
 */
class PrimaryQRCheckIn @Inject constructor(
    @ApplicationContext private val context: Context,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val organizerEventDao: OrganizerEventDao,
    private val eventSettingDao: MyEventSettingsDao,
    private val updateCheckInStatusAndCount: UpdateCheckInStatusAndCount,
    private val isCheckInBottomSheetFlowEnabled: IsCheckInBottomSheetFlowEnabled,
    private val isEnableTimeBoundCheckinEnabled: IsEnableTimeBoundCheckinEnabled,
    private val develytics: Develytics
) {

    /**
     * The order of checks sets which error wins. For example, an attendee who is both restricted
     * and already checked in gets RESTRICTED, never QR_ALREADY_CHECKED_IN. isCheckedIn comes from
     * the caller and is not re-read from dbAttendee.
     */
    suspend operator fun invoke(
        barcode: String,
        dbAttendee: AttendeeSyncDbo,
        association: AssociationDbo?,
        isPrimaryBarcode: Boolean,
        isCheckedIn: Boolean
    ): Either<CheckInStatus.Error, CheckInStatus.Success> = withContext(dispatcher) {
        val eventPk = dbAttendee.organizerEventId
        // A missing event is reported as INVALID_BARCODE with no analytics, because logCheckIn
        // needs the event to build its payload.
        val organizerEvent: OrganizerEvent = organizerEventDao.getOrganizerEventByPk(eventPk)
            ?: return@withContext Either.Left(CheckInStatus.Error(CheckInError.INVALID_BARCODE))

        val dbAttendeeSync: AttendeeSync = dbAttendee.attendeeSync

        // An invalid attendee is logged to analytics only; nothing is written to the barcode
        // activity log.
        if (!dbAttendeeSync.isValid) {
            logCheckIn("invalid_attendee", barcode, dbAttendee, organizerEvent)
            return@withContext Either.Left(CheckInStatus.Error(CheckInError.INVALID_BARCODE))
        }

        // A supplied association that is inactive rejects the scan before the ticket class is even
        // looked up, and this rejection is neither logged nor recorded.
        if (association != null && !association.isActive) {
            return@withContext Either.Left(CheckInStatus.Error(CheckInError.QR_SECONDARY_REVOKED))
        }

        val ticketClassId = dbAttendeeSync.ticketClassId
        dbAttendeeSync.guestListId
        val ticketClass = organizerEvent.getTicketClass(ticketClassId)

        // The safe call covers both cases: a ticket class that is not in the event and one whose
        // id is null both end here.
        if (ticketClass?.ticketClassId == null) {
            return@withContext Either.Left(CheckInStatus.Error(CheckInError.INVALID_TICKET_CLASS))
        }

        val canCheckIn: Boolean
        val myEventSettings: MyEventSettings = eventSettingDao.getEventSettings(organizerEvent)
        // The non-null assertions cannot throw, because the check above already returned when
        // either value was null.
        canCheckIn = myEventSettings.canCheckIn(ticketClass!!.ticketClassId!!)
        if (!canCheckIn) {
            logCheckIn("restricted", barcode, dbAttendee, organizerEvent)
            doCheckInRestricted(dbAttendee, organizerEvent, barcode, isPrimaryBarcode)
            return@withContext Either.Left(CheckInStatus.Error(CheckInError.RESTRICTED))
        }
        // Both branches reject a repeat scan the same way and differ only in the analytics label
        // and the primary flag. That flag decides which barcode is stored as primary in the
        // activity log.
        if (isPrimaryBarcode) {
            if (isCheckedIn) {
                logCheckIn("already_checked_in_primary", barcode, dbAttendee, organizerEvent)
                doAlreadyCheckedIn(dbAttendee, organizerEvent, barcode, true)
                return@withContext Either.Left(CheckInStatus.Error(CheckInError.QR_ALREADY_CHECKED_IN))
            }
        } else {
            if (isCheckedIn) {
                logCheckIn("already_checked_in_secondary", barcode, dbAttendee, organizerEvent)
                doAlreadyCheckedIn(dbAttendee, organizerEvent, barcode, false)
                return@withContext Either.Left(CheckInStatus.Error(CheckInError.QR_ALREADY_CHECKED_IN))
            }
        }
        // A secondary scan goes straight to doCheckIn. A primary scan needs an active association
        // only when the ticket class demands a secondary assignment.
        return@withContext if (isPrimaryBarcode) {
            if (!ticketClass.isSecondaryAssignment) {
                logCheckIn("checkin_primary", barcode, dbAttendee, organizerEvent)
                doCheckIn(dbAttendee, organizerEvent)
            } else {
                if (association != null && association.isActive) {
                    logCheckIn(
                        "checkin_primary_with_secondary",
                        barcode,
                        dbAttendee,
                        organizerEvent
                    )
                    doCheckIn(dbAttendee, organizerEvent)
                } else {
                    logCheckIn("secondary_assignment_needed", barcode, dbAttendee, organizerEvent)
                    // This error carries the attendee record and, unlike the restricted and
                    // duplicate cases, writes nothing to the activity log.
                    Either.Left(
                        CheckInStatus.Error(
                            CheckInError.SECONDARY_ASSIGNMENT, dbAttendee
                        )
                    )
                }
            }
        } else {
            logCheckIn("checkin_via_secondary", barcode, dbAttendee, organizerEvent)
            doCheckIn(dbAttendee, organizerEvent)
        }
    }

    /**
     * Records a SCAN_IN_DENIED / DUPLICATE entry. For a secondary scan, the attendee's stored
     * barcode goes in the primary slot and the scanned value goes in the secondary slot, tagged
     * RACE_BIB. For a primary scan, the scanned value is the primary barcode and both secondary
     * fields stay null.
     */
    private fun doAlreadyCheckedIn(
        attendee: AttendeeSyncDbo,
        organizerEvent: OrganizerEvent,
        readBarcode: String,
        primaryBarcode: Boolean
    ) {
        val logDateFormat =
            DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
        val event = organizerEvent.event
        logDateFormat.timeZone = event?.start?.timeZone ?: TimeZone.getDefault()
        var barcode: String? = null
        var secondaryBarcode: String? = null
        var associationType: Association.Type? = null
        if (!primaryBarcode) {
            barcode = attendee.attendeeSync.barcodeSync.barcode
            secondaryBarcode = readBarcode
            associationType = Association.Type.RACE_BIB
        } else {
            barcode = readBarcode
        }
        BarcodeActivityLogDao.get()
            .record(
                context,
                organizerEvent,
                attendee.attendeeSync.eventId,
                barcode,
                ActivityType.SCAN_IN_DENIED,
                ActivityStatus.DUPLICATE,
                secondaryBarcode,
                associationType,
                Date()
            )
    }

    /**
     * Mirrors the duplicate record with RESTRICTED_ENTRY and the same barcode layout: primary
     * scans log only the scanned value, while secondary scans log the stored barcode plus the
     * scanned one as a RACE_BIB association.
     */
    private fun doCheckInRestricted(
        attendee: AttendeeSyncDbo,
        organizerEvent: OrganizerEvent,
        barcode: String,
        primaryBarcode: Boolean
    ) {
        if (primaryBarcode) {
            BarcodeActivityLogDao.get()
                .record(
                    context,
                    organizerEvent,
                    attendee.attendeeSync.eventId,
                    barcode,
                    ActivityType.SCAN_IN_DENIED,
                    ActivityStatus.RESTRICTED_ENTRY,
                    null,
                    null,
                    Date()
                )
        } else {
            BarcodeActivityLogDao.get()
                .record(
                    context,
                    organizerEvent,
                    attendee.attendeeSync.eventId,
                    attendee.attendeeSync.barcodeSync.barcode,
                    ActivityType.SCAN_IN_DENIED,
                    ActivityStatus.RESTRICTED_ENTRY,
                    barcode,
                    Association.Type.RACE_BIB,
                    Date()
                )
        }
    }

    /**
     * Sends one DevelopmentAction under FEATURE with the outcome label and a snapshot of the
     * attendee. Its isCheckedIn entry is read from the stored barcodeSync, not from invoke's
     * isCheckedIn argument, so the two can differ.
     */
    private fun logCheckIn(
        label: String,
        barcode: String,
        attendee: AttendeeSyncDbo,
        event: OrganizerEvent
    ) {
        develytics.logAction(
            DevelopmentAction(
                FEATURE,
                label,
                mapOf(
                    "barcode" to barcode,
                    "eventPk" to event.databasePk,
                    "orderId" to attendee.attendeeSync.orderId,
                    "attendeeId" to attendee.attendeeSync.id,
                    "ticketClassId" to attendee.attendeeSync.ticketClassId,
                    "isCheckedIn" to attendee.attendeeSync.barcodeSync.isCheckedIn,
                    "barcodeStatus" to attendee.attendeeSync.barcodeSync.status.name,
                    "dirtyStatus" to attendee.dirtyStatus.name
                )
            )
        )
    }

    /**
     * Picks one of two gates, chosen by the feature flags. With time-bound check-in on and a
     * window set for the attendee, only the window matters, and lateness is never checked.
     * Otherwise lateness is checked, but only when the bottom-sheet flow is on. With both flags
     * off, the scan always proceeds to the update.
     */
    private suspend fun doCheckIn(
        attendee: AttendeeSyncDbo,
        organizerEvent: OrganizerEvent
    ): Either<CheckInStatus.Error, CheckInStatus.Success> {
        // For events with window(Expanded flow), show error if outside time boundaries, otherwise do check in
        if (isEnableTimeBoundCheckinEnabled() && attendee.hasCheckinWindow(organizerEvent)) {
            // Outside the window, the scan is rejected with the attendee attached, and no check-in
            // count is changed.
            if (attendee.isOutsideCheckinWindow(organizerEvent)) {
                return Either.Left(
                    CheckInStatus.Error(
                        checkInError = CheckInError.OUTSIDE_CHECKIN_WINDOW,
                        attendeeSyncDbo = attendee
                    )
                )
            } else {
                // Inside the window, the check-in is stored as a SCAN and the update's own Either
                // is returned as is.
                return updateCheckInStatusAndCount(
                    oe = organizerEvent,
                    inMemoryAttendee = attendee,
                    checkIn = true,
                    checkInMethod = BarcodeSync.CheckInMethod.SCAN
                )
            }
        }

        // Else for events without window(regular flow), show error if late, otherwise do check in
        return if (isCheckInBottomSheetFlowEnabled() && organizerEvent.isLate()) {
            // This branch is reached only when time-bound check-in is off or the attendee has no
            // window.
            Either.Left(CheckInStatus.Error(checkInError = CheckInError.LATE_CHECK_IN, attendeeSyncDbo = attendee))
        } else {
            updateCheckInStatusAndCount(
                oe = organizerEvent,
                inMemoryAttendee = attendee,
                checkIn = true,
                checkInMethod = BarcodeSync.CheckInMethod.SCAN
            )
        }
    }

    companion object {
        /**
         * Shared feature name that groups every analytics action emitted by logCheckIn.
         */
        private const val FEATURE = "CheckInDebug"
    }
}
