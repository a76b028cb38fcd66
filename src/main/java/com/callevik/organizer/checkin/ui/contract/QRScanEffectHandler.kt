/*
 * Translates QR scan screen effects into actions on the hosting fragment: scheduling a barcode
 * sync, playing a status sound, navigating back, or sending analytics events. The public handle
 * method dispatches on the effect type. The two private helpers build the richer check-in
 * analytics payloads from event and attendee data that may be null.
 */
package com.callevik.organizer.checkin.ui.contract

import com.callevik.android.language.core.booleans.orFalse
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.checkin.CheckInAnalyticsEvents
import com.callevik.organizer.analytics.common.enums.ScanType
import com.callevik.organizer.application.receivers.SyncAllBarcodes
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.checkin.toCheckInPage
import com.callevik.organizer.checkin.ui.presentation.mapper.playSoundEffect
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.shared.fragments.CommonFragment
import java.util.Locale
import javax.inject.Inject

class QRScanEffectHandler @Inject constructor(
    val syncAllBarcodes: SyncAllBarcodes,
    private val organizerAnalytics: OrganizerAnalytics
) {

    /**
     * Runs inside the fragment's scope, so requireContext and onBackPressed act on that fragment.
     * requireContext throws if the fragment is not attached, so the sound effect needs an attached
     * fragment.
     */
    fun handle(fragment: CommonFragment<*>, effect: QRScanEffect) {
        with(fragment) {
            when (effect) {
                is QRScanEffect.ScheduleAttendeeSync -> syncAllBarcodes(effect.delay, true)
                is QRScanEffect.SoundEffect -> effect.status.playSoundEffect(requireContext())
                is QRScanEffect.TrackQrScan -> {
                    // A completed scan is reported as an attendee CTA click that carries the
                    // processor's result status.
                    trackScanEvent(effect.organizerEvent, effect.attendeeSyncDbo, effect.result, effect.checkInMethod)
                }
                // Delegates to the fragment's own back handling rather than popping navigation
                // here.
                QRScanEffect.NavigateBack -> onBackPressed()
                // The camera permission and view effects each map one-to-one to a fixed analytics
                // event with no payload.
                QRScanEffect.TrackCameraPermissionDenied -> organizerAnalytics.trackEvent(
                    CheckInAnalyticsEvents.ScanCameraPermissionDenied
                )
                QRScanEffect.TrackCameraPermissionGranted -> organizerAnalytics.trackEvent(
                    CheckInAnalyticsEvents.ScanCameraPermissionGranted
                )
                QRScanEffect.TrackCameraPermissionRequested -> organizerAnalytics.trackEvent(
                    CheckInAnalyticsEvents.ScanCameraPermissionRequested
                )
                QRScanEffect.TrackCameraView -> organizerAnalytics.trackEvent(
                    CheckInAnalyticsEvents.ScanCameraView
                )
                QRScanEffect.TrackCameraViewError -> organizerAnalytics.trackEvent(
                    CheckInAnalyticsEvents.ScanCameraViewError
                )
                is QRScanEffect.TrackScanQRScanError -> {
                    // Error effects carry the scanner status plus context, which the helper below
                    // turns into a CheckinError event.
                    onScanCameraError(effect.status, effect.attendeeSyncDbo, effect.organizerEvent, effect.checkInMethod)
                }
                // Success carries no attendee or event data, unlike the error path.
                QRScanEffect.TrackScanQRScanSuccess -> organizerAnalytics.trackEvent(
                    CheckInAnalyticsEvents.ScanQrSuccess
                )
            }
        }
    }

    /**
     * Missing event or attendee fields are sent as null, except isRepeating, which falls back to
     * false. errorCode is the status enum name lowercased with Locale.ROOT so casing does not
     * depend on the device locale; a status named NOT_FOUND would be sent as not_found.
     */
    private fun onScanCameraError(
        status: ScannerCheckInStatusView.Status,
        attendeeSyncDbo: AttendeeSyncDbo?,
        organizerEvent: OrganizerEvent?,
        checkInMethod: BarcodeSync.CheckInMethod
    ) {
        organizerAnalytics.trackEvent(
            CheckInAnalyticsEvents.CheckinError(
                eventId = organizerEvent?.event?.eventId,
                eventName = organizerEvent?.event?.textName,
                ticketType = attendeeSyncDbo?.ticketClassId,
                isRepeating = organizerEvent?.event?.isSeries.orFalse(),
                scanType = ScanType.QR,
                errorCode = status.name.lowercase(Locale.ROOT),
                page = checkInMethod.toCheckInPage(),
            )
        )
    }

    /**
     * attendeeName falls back to an empty string. The ticket type is resolved through the event's
     * ticket classes using the attendee's ticketClassId, unlike the error path, which sends the
     * raw id. isCheckedIn and label are sent as unchanged enum names.
     */
    private fun trackScanEvent(
        organizerEvent: OrganizerEvent?,
        attendeeSyncDbo: AttendeeSyncDbo?,
        result: ScannerBaseProcessor.Result,
        checkInMethod: BarcodeSync.CheckInMethod
    ) {
        organizerAnalytics.trackEvent(
            CheckInAnalyticsEvents.AttendeeCTAClick(
                eventId = organizerEvent?.event?.eventId,
                eventName = organizerEvent?.event?.textName,
                attendeeName = attendeeSyncDbo?.attendeeSync?.displayName.orEmpty(),
                ticketType = organizerEvent?.getTicketClass(attendeeSyncDbo?.attendeeSync?.ticketClassId),
                isRepeating = organizerEvent?.event?.isSeries.orFalse(),
                isCheckedIn = result.status.name,
                label = checkInMethod.name,
            )
        )
    }
}
