/*
 * Check-in analytics events are modelled as a sealed set of types that each fix one action under
 * the shared check-in category. The data classes carry screen context and rebuild their parameter
 * list on every read of eventParams: required values come first in a fixed order, then the
 * nullable event and ticket values are passed through addNotNull. The data objects carry no fields
 * and add nothing beyond the base event. No state is shared between instances, and nothing needs
 * to be called in a particular order.
 */
package com.callevik.organizer.analytics.checkin

import com.callevik.android.analytics.analytics.Param
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.analytics.OrganizerAnalyticsAction
import com.callevik.organizer.analytics.OrganizerAnalyticsAction.ATTENDEE_CARD_CLICK
import com.callevik.organizer.analytics.OrganizerAnalyticsAction.ATTENDEE_CARD_VIEW
import com.callevik.organizer.analytics.OrganizerAnalyticsAction.ATTENDEE_CTA_CLICK
import com.callevik.organizer.analytics.OrganizerAnalyticsAction.CHECKIN_ERROR
import com.callevik.organizer.analytics.OrganizerAnalyticsAction.SCAN_CAMERA_PERMISSION_DENIED
import com.callevik.organizer.analytics.OrganizerAnalyticsAction.SCAN_CAMERA_PERMISSION_GRANTED
import com.callevik.organizer.analytics.OrganizerAnalyticsAction.SCAN_CAMERA_PERMISSION_REQUESTED
import com.callevik.organizer.analytics.OrganizerAnalyticsAction.SCAN_CAMERA_VIEW
import com.callevik.organizer.analytics.OrganizerAnalyticsAction.SCAN_CAMERA_VIEW_ERROR
import com.callevik.organizer.analytics.OrganizerAnalyticsAction.SCAN_QR_CLICK
import com.callevik.organizer.analytics.OrganizerAnalyticsAction.SCAN_QR_SUCCESS
import com.callevik.organizer.analytics.OrganizerAnalyticsAction.SCAN_QR_VIEW
import com.callevik.organizer.analytics.OrganizerAnalyticsCategory
import com.callevik.organizer.analytics.OrganizerAnalyticsEvent
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId.ATTENDEE_NAME
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId.ERROR_CODE
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId.EVENT_ID
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId.EVENT_NAME
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId.IS_CHECKED_IN
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId.IS_REPEATING
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId.PAGE
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId.SCAN_TYPE
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId.TICKET_TYPE
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId.TYPE
import com.callevik.organizer.analytics.addNotNull
import com.callevik.organizer.analytics.common.enums.BarcodeType
import com.callevik.organizer.analytics.common.enums.CheckInPage
import com.callevik.organizer.analytics.common.enums.ScanType

/**
 * Sealed hierarchy of check-in analytics events. Every subclass reports under the CHECK_IN
 * category, and the constructor argument only picks the action. Subclasses that don't override
 * eventParams send whatever the base class supplies.
 */
sealed class CheckInAnalyticsEvents(
    event: OrganizerAnalyticsAction
) : OrganizerAnalyticsEvent(
    category1 = OrganizerAnalyticsCategory.CHECK_IN,
    action1 = event
) {
    /**
     * Reports a failed check-in. Unlike the attendee events, ticketType is a plain String here and
     * is forwarded as it is, not taken from a TicketClass.
     */
    data class CheckinError(
        val eventId: String?,
        val eventName: String?,
        val ticketType: String?,
        val isRepeating: Boolean,
        val scanType: ScanType,
        val errorCode: String,
        val page: CheckInPage
    ) : CheckInAnalyticsEvents(
        event = CHECKIN_ERROR
    ) {
        /**
         * A custom getter, so every read builds and returns a new list from the current fields.
         * The mutable list is exposed only as a read-only List.
         */
        override val eventParams: List<Param> get() {
            return mutableListOf(
                Param(IS_REPEATING, isRepeating.toString()),
                Param(SCAN_TYPE, scanType.value),
                Param(ERROR_CODE, errorCode),
                Param(PAGE, page.value)
            ).apply {
                // The optional values are added after the four required ones. For isRepeating =
                // false, a known eventId and null eventName and ticketType, the list begins
                // IS_REPEATING="false", SCAN_TYPE, ERROR_CODE and PAGE, and only then reaches
                // these addNotNull calls.
                addNotNull(EVENT_ID, eventId)
                addNotNull(EVENT_NAME, eventName)
                addNotNull(TICKET_TYPE, ticketType)
            }
        }
    }

    /**
     * The camera-permission and camera-view events have no fields, so a single data object for
     * each is enough. Kotlin generates a toString of the object's name and equality by identity.
     */
    data object ScanCameraPermissionDenied : CheckInAnalyticsEvents(
        event = SCAN_CAMERA_PERMISSION_DENIED
    )

    data object ScanCameraPermissionGranted : CheckInAnalyticsEvents(
        event = SCAN_CAMERA_PERMISSION_GRANTED
    )

    data object ScanCameraPermissionRequested : CheckInAnalyticsEvents(
        event = SCAN_CAMERA_PERMISSION_REQUESTED
    )

    data object ScanCameraViewError : CheckInAnalyticsEvents(
        event = SCAN_CAMERA_VIEW_ERROR
    )

    data object ScanCameraView : CheckInAnalyticsEvents(
        event = SCAN_CAMERA_VIEW
    )

    /**
     * Builds the same parameters as ScanQRView, with the Boolean flag as "true" or "false" and the
     * barcode type's value. The two differ only in the action they report.
     */
    data class ScanQRClick(
        val eventId: String?,
        val eventName: String?,
        val isRepeating: Boolean,
        val type: BarcodeType
    ) : CheckInAnalyticsEvents(
        event = SCAN_QR_CLICK
    ) {
        /**
         * isRepeating and type are always present, while eventId and eventName are passed to
         * addNotNull because they may be null.
         */
        override val eventParams: List<Param> get() {
            return mutableListOf(
                Param(IS_REPEATING, isRepeating.toString()),
                Param(TYPE, type.value)
            ).apply {
                addNotNull(EVENT_ID, eventId)
                addNotNull(EVENT_NAME, eventName)
            }
        }
    }

    /**
     * The view counterpart of ScanQRClick, with the same fields and the same parameter order.
     */
    data class ScanQRView(
        val eventId: String?,
        val eventName: String?,
        val isRepeating: Boolean,
        val type: BarcodeType
    ) : CheckInAnalyticsEvents(
        event = SCAN_QR_VIEW
    ) {
        override val eventParams: List<Param> get() {
            return mutableListOf(
                Param(IS_REPEATING, isRepeating.toString()),
                Param(TYPE, type.value)
            ).apply {
                addNotNull(EVENT_ID, eventId)
                addNotNull(EVENT_NAME, eventName)
            }
        }
    }

    /**
     * Shares its field set and parameter order with AttendeeCardView. isCheckedIn is a Boolean
     * here and is sent as its toString form.
     */
    data class AttendeeCardClick(
        val eventId: String?,
        val eventName: String?,
        val attendeeName: String,
        val ticketType: TicketClass?,
        val isRepeating: Boolean,
        val isCheckedIn: Boolean
    ) : CheckInAnalyticsEvents(
        event = ATTENDEE_CARD_CLICK
    ) {
        override val eventParams: List<Param> get() {
            return mutableListOf(
                Param(IS_CHECKED_IN, isCheckedIn.toString()),
                Param(IS_REPEATING, isRepeating.toString()),
                Param(ATTENDEE_NAME, attendeeName)
            ).apply {
                addNotNull(EVENT_ID, eventId)
                addNotNull(EVENT_NAME, eventName)
                // A null TicketClass short-circuits to null before addNotNull is called. Otherwise
                // the ticket is reported by its displayName rather than the whole object.
                addNotNull(TICKET_TYPE, ticketType?.displayName)
            }
        }
    }

    /**
     * The view counterpart of AttendeeCardClick, with the same fields and parameter building.
     */
    data class AttendeeCardView(
        val eventId: String?,
        val eventName: String?,
        val attendeeName: String,
        val ticketType: TicketClass?,
        val isRepeating: Boolean,
        val isCheckedIn: Boolean
    ) : CheckInAnalyticsEvents(
        event = ATTENDEE_CARD_VIEW
    ) {
        override val eventParams: List<Param> get() {
            return mutableListOf(
                Param(IS_CHECKED_IN, isCheckedIn.toString()),
                Param(IS_REPEATING, isRepeating.toString()),
                Param(ATTENDEE_NAME, attendeeName)
            ).apply {
                addNotNull(EVENT_ID, eventId)
                addNotNull(EVENT_NAME, eventName)
                addNotNull(TICKET_TYPE, ticketType?.displayName)
            }
        }
    }

    /**
     * isCheckedIn is a String here and is sent verbatim, so callers choose its text, unlike the
     * Boolean in the card events. label overrides the base property and defaults to null.
     */
    data class AttendeeCTAClick(
        val eventId: String?,
        val eventName: String?,
        val attendeeName: String,
        val ticketType: TicketClass?,
        val isRepeating: Boolean,
        val isCheckedIn: String,
        override val label: String? = null
    ) : CheckInAnalyticsEvents(
        event = ATTENDEE_CTA_CLICK
    ) {
        /**
         * The three required parameters come before the optional event and ticket values, in the
         * same order as the card events.
         */
        override val eventParams: List<Param> get() {
            return mutableListOf(
                Param(IS_CHECKED_IN, isCheckedIn),
                Param(IS_REPEATING, isRepeating.toString()),
                Param(ATTENDEE_NAME, attendeeName)
            ).apply {
                addNotNull(EVENT_ID, eventId)
                addNotNull(EVENT_NAME, eventName)
                addNotNull(TICKET_TYPE, ticketType?.displayName)
            }
        }
    }

    /**
     * Marks a successful scan with no fields or parameters of its own, unlike ScanQRClick and
     * ScanQRView, which carry barcode and event context.
     */
    data object ScanQrSuccess : CheckInAnalyticsEvents(
        event = SCAN_QR_SUCCESS
    )
}
