package com.callevik.organizer.guestlist.ui.contract

import com.callevik.android.shared.presentation.Effect
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.order.Order
import com.callevik.organizer.database.AttendeeSyncDbo

/**
 * One-shot fragment concerns dispatched to [GuestOrderDetailEffectHandler].
 */
sealed class GuestOrderDetailEffect : Effect {
    /**
     * Show the email-confirmation flow for this order.
     * @param email Attendee email, if any.
     * @param orderId The order's id.
     */
    data class SendEmailConfirmationFlow(val email: String?, val orderId: String) : GuestOrderDetailEffect()

    /** Open the order printing filter flow. */
    data class StartPrintOrderFlow(val order: Order, val attendees: List<Attendee>) : GuestOrderDetailEffect()

    /** Deliver the result and close, with BACK_PRESSED. */
    data object OnBackPressed : GuestOrderDetailEffect()

    /** Deliver the result and close, with ON_DELETE_SUCCESS. */
    data object OnDeleteSuccess : GuestOrderDetailEffect()

    /** Fire the analytics events for a guest order. */
    data class TrackAnalyticsForGuestOrder(
        val hasCheckInPermission: Boolean,
        val canPrintOrder: Boolean,
        val validAttendeeDbos: List<AttendeeSyncDbo>,
    ) : GuestOrderDetailEffect()

    /**
     * Request a check-in for an attendee.
     * @param attendeeSyncDbo The attendee to check in.
     */
    data class RequestCheckIn(val attendeeSyncDbo: AttendeeSyncDbo) : GuestOrderDetailEffect()

    /**
     * Request a check-out for an attendee.
     * @param attendeeSyncDbo The attendee to check out.
     */
    data class RequestCheckOut(val attendeeSyncDbo: AttendeeSyncDbo) : GuestOrderDetailEffect()

    /**
     * Track the [GuestListAnalyticsEvent.GuestCheckinCtaClick] event.
     * @param isCheckedIn True if the user is checked in.
     */
    data class TrackGuestCheckInCtaClick(val isCheckedIn: Boolean) : GuestOrderDetailEffect()

    /** Track the [GuestListAnalyticsEvent.GuestDetailsEmailCtaView] event. */
    data object TrackGuestDetailEmailView : GuestOrderDetailEffect()

    /** Track the [GuestListAnalyticsEvent.GuestDetailsView] event for this detail screen. */
    data object TrackGuestDetailView : GuestOrderDetailEffect()
}
