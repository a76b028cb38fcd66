/*
 * Turns each one-off effect from the check-in bottom sheet into an action on the host fragment: a
 * sound, navigation to secondary code assignment, a pay-at-the-door dialog, a background barcode
 * sync or an analytics event. handle dispatches on the effect type and delegates to private
 * helpers. The pay-at-the-door dialog does not act on the user's choice itself; it hands the
 * confirmation back as an OnPayAtTheDoorPaidClick event through the callback the effect carries.
 * The handler keeps no state of its own between calls.
 */
package com.callevik.organizer.checkin.ui.contract

import android.content.Context
import com.callevik.android.language.core.booleans.orFalse
import com.callevik.features.guestlist.ui.analytics.GuestListAnalytics
import com.callevik.features.guestlist.ui.analytics.GuestListAnalyticsEvent
import com.callevik.features.guestlist.ui.analytics.GuestListSource
import com.callevik.features.guestlist.ui.analytics.GuestListStatus
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.R
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.checkin.CheckInAnalyticsEvents
import com.callevik.organizer.application.receivers.SyncAllBarcodes
import com.callevik.organizer.attendee.utilities.CheckinExternalNavigation
import com.callevik.organizer.checkin.ui.presentation.mapper.playSoundEffect
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.getTicketClass
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.CallevikDialogBuilder
import javax.inject.Inject

/**
 * Handles [CheckInBottomSheetEffect] by invoking the required action
 */
class CheckInBottomSheetEffectHandler @Inject constructor(
    private val checkinExternalNavigation: CheckinExternalNavigation,
    val syncAllBarcodes: SyncAllBarcodes,
    private val organizerAnalytics: OrganizerAnalytics,
    private val guestListAnalytics: GuestListAnalytics,
) {
    /**
     * Each effect maps to exactly one action. The fragment supplies the context for sounds and
     * dialogs and is the host for navigation.
     */
    fun handle(
        fragment: CommonFragment<*>,
        effect: CheckInBottomSheetEffect,
    ) {
        when (effect) {
            is CheckInBottomSheetEffect.SoundEffect -> {
                effect.checkInStatus.playSoundEffect(fragment.requireContext())
            }

            is CheckInBottomSheetEffect.NavigateToSecondaryAssignment -> {
                // The attendee is checked in once the secondary code is assigned.
                checkinExternalNavigation.openSecondaryAssignment(
                    fragment = fragment,
                    attendeeSyncDbo = effect.attendeeSyncDbo,
                    checkInAfterAssign = true,
                    analyticsCategory = effect.analyticsCategory,
                    checkInMethod = effect.checkInMethod
                )
            }

            is CheckInBottomSheetEffect.TrackAttendeeCtaClick -> {
                trackAttendeeCtaClick(
                    effect.organizerEvent,
                    effect.attendeeSyncDbo,
                    effect.checkInMethod
                )
            }

            is CheckInBottomSheetEffect.ShowPayAtTheDoorDialog -> {
                // The effect's event function becomes the dialog's callback, so a confirmed
                // payment goes back to the caller as a bottom sheet event.
                showPayAtTheDoorDialog(
                    context = fragment.requireContext(),
                    effect.attendeeSyncDbo,
                    effect.checkInMethod,
                    effect.analyticsCategory,
                    effect.event
                )
            }

            // This effect is compared by equality rather than by type, since it carries no data.
            CheckInBottomSheetEffect.TrackGuestAttendeeCtaView -> {
                trackGuestAttendeeCtaView()
            }

            is CheckInBottomSheetEffect.TrackGuestAttendeeCtaClick -> {
                trackGuestAttendeeCtaClick(effect.isCheckedIn)
            }

            is CheckInBottomSheetEffect.ScheduleAttendeeSync -> {
                // The sync is scheduled to retry automatically if it fails.
                syncAllBarcodes(effect.delay, automaticallyRetry = true)
            }

            // The tab click and tab view events need no parameters, so they go straight to guest
            // list analytics without a helper.
            CheckInBottomSheetEffect.TrackGuestCheckInTabClick -> guestListAnalytics.trackEvent(
                GuestListAnalyticsEvent.GuestCheckInTabClick
            )

            CheckInBottomSheetEffect.TrackGuestCheckInTabView -> guestListAnalytics.trackEvent(
                GuestListAnalyticsEvent.GuestCheckinTabView
            )
        }
    }

    /**
     * Shows the attendee's display name above their ticket class name. Only the positive button
     * emits an event; the negative button just cancels the dialog, so cancelling sends nothing
     * back.
     */
    private fun showPayAtTheDoorDialog(
        context: Context,
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod,
        analyticsCategory: AnalyticsCategory,
        callback: (CheckInBottomSheetEvent) -> Unit
    ) {
        val attendeeName = attendeeSyncDbo.attendeeSync.displayName
        val ticketClassName = attendeeSyncDbo.attendeeSync.ticketClassName

        // With setCancelable(false), the user has to pick one of the two buttons to leave the
        // dialog.
        CallevikDialogBuilder(context)
            .setTitle(R.string.my_events_pay_at_the_door_dialog_title)
            .setMessage("""$attendeeName
$ticketClassName""")
            .setCancelable(false)
            .setPositiveButton(R.string.my_events_pay_at_the_door_dialog_positive_button) {
                // The event carries the same attendee, check-in method and analytics category that
                // came in, so the receiver acts on exactly this attendee.
                callback(
                    CheckInBottomSheetEvent.OnPayAtTheDoorPaidClick(
                        attendeeSyncDbo = attendeeSyncDbo,
                        checkInMethod = checkInMethod,
                        analyticsCategory = analyticsCategory
                    ),
                )
            }
            .setNegativeButton(R.string.cancel) { dialogInterface ->
                dialogInterface.cancel()
            }
            .create()
            .show()
    }

    private fun trackGuestAttendeeCtaView() {
        guestListAnalytics.trackEvent(GuestListAnalyticsEvent.GuestCheckinCtaView(GuestListSource.CHECKIN))
    }

    /**
     * Maps the flag to a status: true reports CHECKED_IN and false reports CHECKED_OUT, with
     * CHECKIN as the source in both cases.
     */
    private fun trackGuestAttendeeCtaClick(isCheckedIn: Boolean) {
        guestListAnalytics.trackEvent(
            GuestListAnalyticsEvent.GuestCheckinCtaClick(
                source = GuestListSource.CHECKIN,
                status = if (isCheckedIn) GuestListStatus.CHECKED_IN else GuestListStatus.CHECKED_OUT,
            )
        )
    }

    /**
     * organizerEvent may be null; then the event id, event name and ticket type are sent as null,
     * and isRepeating falls back to false through orFalse. isCheckedIn is sent as the text "true"
     * or "false", and the label is the check-in method's enum name.
     */
    private fun trackAttendeeCtaClick(
        organizerEvent: OrganizerEvent?,
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod
    ) {
        organizerAnalytics.trackEvent(
            CheckInAnalyticsEvents.AttendeeCTAClick(
                eventId = organizerEvent?.event?.eventId,
                eventName = organizerEvent?.event?.textName,
                attendeeName = attendeeSyncDbo.attendeeSync.displayName,
                ticketType = organizerEvent?.getTicketClass(attendeeSyncDbo.attendeeSync.ticketClassId),
                isRepeating = organizerEvent?.event?.isSeries.orFalse(),
                isCheckedIn = attendeeSyncDbo.attendeeSync.barcodeSync.isCheckedIn.toString(),
                label = checkInMethod.name
            )
        )
    }
}
