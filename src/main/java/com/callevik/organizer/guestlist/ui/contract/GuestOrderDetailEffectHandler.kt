/*
 * Turns each guest order detail effect into an action on the fragment passed with it: opening the
 * print or email confirmation screen, closing with a result, or sending analytics events. The
 * handler keeps no state apart from the injected analytics instance. It never holds on to the
 * fragment, which is supplied again on every call. Effects that open a screen also record a click
 * event before the screen opens.
 */
package com.callevik.organizer.guestlist.ui.contract

import com.callevik.features.guestlist.ui.analytics.GuestListAnalytics
import com.callevik.features.guestlist.ui.analytics.GuestListAnalyticsEvent
import com.callevik.features.guestlist.ui.analytics.GuestListSource
import com.callevik.features.guestlist.ui.analytics.GuestListStatus
import com.callevik.features.guestlist.ui.contract.GuestOrderDetailResult
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.order.Order
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.order.fragments.ConfirmationFragment
import com.callevik.organizer.order.fragments.OrderPrintingFilterFragment
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import javax.inject.Inject

/**
 * Handles one-shot fragment concerns from [GuestOrderDetailEffect]: navigation, result delivery, and
 * analytics. Resolves everything via [CommonFragment]'s own members (requireContext, goBackWithResult).
 */
class GuestOrderDetailEffectHandler @Inject constructor(
    private val guestListAnalytics: GuestListAnalytics,
) {
    /**
     * Every subtype of the sealed effect has a branch here, including the check-in and check-out
     * requests, which do nothing, so a new subtype needs its own branch.
     */
    fun handle(fragment: CommonFragment<*>, effect: GuestOrderDetailEffect) {
        when (effect) {
            is GuestOrderDetailEffect.StartPrintOrderFlow -> {
                onStartPrintOrderFlow(fragment, effect.order, effect.attendees)
            }

            is GuestOrderDetailEffect.OnBackPressed -> {
                // The back and delete branches both close the screen and differ only in the result
                // value passed back to the caller.
                fragment.goBackWithResult(GuestOrderDetailResult.BACK_PRESSED)
            }

            is GuestOrderDetailEffect.SendEmailConfirmationFlow -> {
                onSendEmailConfirmationFlow(fragment, effect.email, effect.orderId)
            }

            is GuestOrderDetailEffect.OnDeleteSuccess -> {
                fragment.goBackWithResult(GuestOrderDetailResult.ON_DELETE_SUCCESS)
            }

            is GuestOrderDetailEffect.TrackGuestDetailView -> {
                guestListAnalytics.trackEvent(GuestListAnalyticsEvent.GuestDetailsView)
            }

            is GuestOrderDetailEffect.TrackGuestCheckInCtaClick -> {
                // The source is always GUESTDETAILS; isCheckedIn true reports CHECKED_IN and false
                // reports CHECKED_OUT.
                guestListAnalytics.trackEvent(
                    GuestListAnalyticsEvent.GuestCheckinCtaClick(
                        GuestListSource.GUESTDETAILS,
                        if (effect.isCheckedIn) GuestListStatus.CHECKED_IN else GuestListStatus.CHECKED_OUT,
                    ),
                )
            }

            is GuestOrderDetailEffect.TrackAnalyticsForGuestOrder -> {
                trackAnalyticsForGuestOrder(
                    hasCheckInPermission = effect.hasCheckInPermission,
                    canPrintOrder = effect.canPrintOrder,
                    validAttendeeDbos = effect.validAttendeeDbos,
                )
            }

            is GuestOrderDetailEffect.TrackGuestDetailEmailView -> {
                guestListAnalytics.trackEvent(GuestListAnalyticsEvent.GuestDetailsEmailCtaView)
            }

            // Not handled here.
            is GuestOrderDetailEffect.RequestCheckIn, is GuestOrderDetailEffect.RequestCheckOut -> Unit
        }
    }

    private fun onStartPrintOrderFlow(
        fragment: CommonFragment<*>,
        order: Order,
        attendees: List<Attendee>,
    ) {
        // The print click is tracked before the printing filter screen opens, so it is logged even
        // if that screen never shows.
        guestListAnalytics.trackEvent(GuestListAnalyticsEvent.GuestDetailsPrintCtaClick)
        OrderPrintingFilterFragment.screenBuilder(order, attendees).open(fragment.requireContext())
    }

    private fun onSendEmailConfirmationFlow(
        fragment: CommonFragment<*>,
        email: String?,
        orderId: String,
    ) {
        // The email click is tracked before the confirmation screen is built, just as the print
        // flow tracks its click first.
        guestListAnalytics.trackEvent(GuestListAnalyticsEvent.GuestDetailsEmailCtaClick)
        // The email can be edited only when there is no usable address: canEditEmail is true for
        // null, empty or whitespace-only email, so the user must supply one first.
        ConfirmationFragment.screenBuilder(
            emailAddress = email,
            orderId = orderId,
            canEditEmail = email.isNullOrBlank(),
            fromGuestOrder = true,
        ).open(fragment.requireContext())
    }

    /**
     * Sends view events for the CTAs the screen shows. For example, with check-in permission,
     * three valid attendees and a printable order, this sends three check-in CTA views and one
     * print CTA view. Without permission the attendee list is ignored, and an empty list sends no
     * check-in views.
     */
    private fun trackAnalyticsForGuestOrder(
        hasCheckInPermission: Boolean,
        canPrintOrder: Boolean,
        validAttendeeDbos: List<AttendeeSyncDbo>,
    ) {
        if (hasCheckInPermission) {
            // One check-in CTA view per valid attendee.
            for (attendeeSyncDbo in validAttendeeDbos) {
                guestListAnalytics.trackEvent(
                    GuestListAnalyticsEvent.GuestCheckinCtaView(
                        GuestListSource.GUESTDETAILS,
                    ),
                )
            }
        }
        // The print view check does not depend on check-in permission, so it can fire when no
        // check-in events were sent.
        if (canPrintOrder) {
            guestListAnalytics.trackEvent(GuestListAnalyticsEvent.GuestDetailsPrintCtaView)
        }
    }
}
