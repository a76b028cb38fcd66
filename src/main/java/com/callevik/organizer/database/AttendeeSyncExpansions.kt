/*
 * Extension functions on AttendeeSyncDbo that run scanner check-in and check-out, race-bib
 * secondary assignment and the dialogs around them. Most entry points first load the organizer
 * event by organizerEventId and the attendee's ticket class, and give up with ERROR, null or a
 * silent return when either is missing. checkIn passes through a series of gates before doCheckIn
 * plays the sound and updateAttendee writes through AttendeeSyncDao and then mirrors the new state
 * onto the in-memory barcodeSync. onSecondaryClick chooses between a removal dialog, a
 * cannot-assign dialog, the reassign overlay and the assignment screen, and the pay-at-door dialog
 * reuses doCheckIn.
 */
package com.callevik.organizer.database

import android.app.Activity
import android.content.Context
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.application.receivers.SyncAllBarcodes
import com.callevik.organizer.attendee.ui.fragments.AttendeeAssignmentFragmentFactory
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.common.utilities.vibrate
import com.callevik.organizer.database.cache.CurrentOrganizerEventInMemoryCache
import com.callevik.organizer.order.fragments.ReassignOverlayFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder

/**
 * Get a CheckinWindow, which is the range of times for which check-in is valid.
 */
val AttendeeSyncDbo.checkinTimeWindow: CheckinWindow?
    get() {
        // An event that is not stored locally gives no window at all.
        val oe = OrganizerEventDao.getInstance().getOrganizerEventByPk(organizerEventId) ?: return null

        val ticketClass = oe.getTicketClass(attendeeSync.ticketClassId) ?: return null

        // Each date uses return inside the argument list, so a missing start or end makes the
        // whole property null instead of building a half-open window.
        return CheckinWindow(
            startDate = ticketClass.checkinStart ?: return null,
            endDate = ticketClass.checkinEnd ?: return null,
            eventTimeZone = with(CurrentOrganizerEventInMemoryCache.currentOrganizerEvent) {
                this?.event?.start?.timeZone
                    ?: this?.eventGroupEvents?.firstOrNull()?.start?.timeZone
            }
        )
    }

/**
 * Checks in an attendee
 *
 * @return a [UpdateAttendeeResults] object describing the outcome of the attempted check in
 */
fun AttendeeSyncDbo.checkIn(
    context: Context,
    checkInMethod: BarcodeSync.CheckInMethod
): UpdateAttendeeResults {
    // An unknown event stops the scan at once with ERROR, before any sound or vibration.
    val oe = OrganizerEventDao.getInstance().getOrganizerEventByPk(organizerEventId)
    if (oe == null) {
        return UpdateAttendeeResults.ERROR
    }

    val ticketClass = oe.getTicketClass(attendeeSync.ticketClassId) ?: return UpdateAttendeeResults.ERROR

    val myEventSettings = OrganizerRoom.instance.myEventSettingsDao.getEventSettings(oe)
    // This permission gate runs before the validity checks, so a refused scan plays the fail sound
    // even for an invalid barcode.
    if (myEventSettings.canCheckIn(ticketClass.ticketClassId!!).not()) {
        MediaManager.play(context, R.raw.sound_fail)
        // The event's missing check-in permission gives NO_PERMISSION. Any other refusal from the
        // settings means this ticket class is restricted.
        return if (oe.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN).not())
            UpdateAttendeeResults.NO_PERMISSION
        else
            UpdateAttendeeResults.RESTRICTED
    }

    // Branches are tried in order and the first match wins. For example, a pay-at-door attendee
    // whose ticket also needs a secondary assignment gets PAY_AT_DOOR.
    return when {
        attendeeSync.isValid.not() -> UpdateAttendeeResults.ERROR
        attendeeSync.isPayAtTheDoor -> {
            // Vibration is skipped while tests run.
            if (!TestUtils.isRunningTests) {
                context.vibrate(200)
            }
            UpdateAttendeeResults.PAY_AT_DOOR
        }
        // A missing or inactive RACE_BIB association counts as unassigned. This only blocks
        // check-in when the ticket class requires a secondary assignment; otherwise the scan falls
        // through to doCheckIn.
        with(
            AssociationDao.getInstance().getMostRelevantAssociationForBarcode(
                oe, attendeeSync.barcodeSync.barcode, Association.Type.RACE_BIB
            )
        ) { this == null || !this.isActive } && ticketClass.isSecondaryAssignment -> {
            if (!TestUtils.isRunningTests) {
                context.vibrate(200)
            }
            UpdateAttendeeResults.SECONDARY_ASSIGNMENT
        }
        else -> doCheckIn(context, oe, checkInMethod)
    }
}

/**
 * Uses the same lookups and settings gate as checkIn but skips the validity, pay-at-door and bib
 * checks. It plays the checkout sound and writes a checked-out state.
 */
fun AttendeeSyncDbo.checkOut(
    context: Context,
    checkInMethod: BarcodeSync.CheckInMethod
): UpdateAttendeeResults {
    val oe = OrganizerEventDao.getInstance().getOrganizerEventByPk(organizerEventId)
    if (oe == null) {
        return UpdateAttendeeResults.ERROR
    }

    val ticketClass = oe.getTicketClass(attendeeSync.ticketClassId) ?: return UpdateAttendeeResults.ERROR

    val myEventSettings = OrganizerRoom.instance.myEventSettingsDao.getEventSettings(oe)
    return if (myEventSettings.canCheckIn(ticketClass.ticketClassId!!)) {
        MediaManager.play(context, R.raw.sound_checkout)
        updateAttendee(context, oe, false, checkInMethod)
    } else {
        MediaManager.play(context, R.raw.sound_fail)
        if (oe.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN).not())
            UpdateAttendeeResults.NO_PERMISSION
        else
            UpdateAttendeeResults.RESTRICTED
    }
}

/**
 * The check-in sound plays before the database write, so it sounds even if updateAttendee then
 * returns ERROR. checkIn and the pay-at-door dialog both call this.
 */
private fun AttendeeSyncDbo.doCheckIn(
    context: Context,
    oe: OrganizerEvent,
    checkInMethod: BarcodeSync.CheckInMethod
): UpdateAttendeeResults {
    MediaManager.play(context, R.raw.sound_checkin)
    return updateAttendee(context, oe, true, checkInMethod)
}

/**
 * The DAO updates the stored row by barcode. Only when it reports true is isCheckedIn set on this
 * object, so a failed write leaves the in-memory state unchanged and returns ERROR.
 */
private fun AttendeeSyncDbo.updateAttendee(
    context: Context,
    oe: OrganizerEvent,
    checkIn: Boolean,
    checkInMethod: BarcodeSync.CheckInMethod
): UpdateAttendeeResults {
    val result = AttendeeSyncDao.getInstance().updateAttendeeCheckInStatusAndCount(
        context, oe, attendeeSync.barcodeSync.barcode, checkIn, checkInMethod
    )
    if (result) {
        attendeeSync.barcodeSync.isCheckedIn = checkIn
        return UpdateAttendeeResults.SUCCESS
    } else {
        return UpdateAttendeeResults.ERROR
    }
}

/**
 * Opens the assignment screen only when the event exists, the barcode's attendee is stored and
 * context is an OrganizerActivity. Each failed check just returns, with the last two logging an
 * error.
 */
fun AttendeeSyncDbo.goToSecondaryAssignment(
    context: Context,
    checkInAfterAssign: Boolean,
    checkInMethod: BarcodeSync.CheckInMethod,
    analyticsCategory: AnalyticsCategory?
) {
    val barcode = attendeeSync.barcodeSync.barcode

    val oe = OrganizerEventDao.getInstance().getOrganizerEventByPk(organizerEventId) ?: return
    // The attendee is fetched again by barcode to confirm the barcode still exists in storage.
    val attendee = AttendeeSyncDao.getInstance().getAttendeeByBarcode(oe, barcode)
    if (attendee == null) {
        ELog.e("Called goToSecondaryAssignment on a barcode that doesn't exist", Exception("Called goToSecondaryAssignment on a barcode that doesn't exist"))
        return
    }

    if (context is OrganizerActivity) {
        // The barcode and the event's database key identify the attendee on the new screen. A null
        // analytics category is replaced by DEFAULT.
        AttendeeAssignmentFragmentFactory.screenBuilder(context)
            .putExtra("check_in_after_assign", checkInAfterAssign)
            .setAnalyticsCategory(analyticsCategory ?: AnalyticsCategory.DEFAULT)
            .putExtra("check_in_method", checkInMethod)
            .putExtra("barcode_number", barcode)
            .putExtra("barcode_event_key", oe.databasePk)
            .open(context)
    } else {
        val msg = "Calling goToSecondaryAssignment with a context that's not an LoginActivity (it's a $context)"
        // An exception is passed alongside the message so the log carries a stack trace.
        ELog.e(msg, Exception(msg))
        return
    }
}

fun AttendeeSyncDbo.onSecondaryClick(
    activity: Activity?,
    association: AssociationDbo?,
    listener: SecondaryAssignmentListener?,
    analyticsCategory: AnalyticsCategory?,
    checkInMethod: BarcodeSync.CheckInMethod
) {
    if (activity == null) return

    val cancelled = attendeeSync.isCancelled
    val refunded = attendeeSync.barcodeSync.isRefunded
    // Already assigned means an association exists and is active.
    val alreadyAssigned = association != null && association.isActive
    // This is checked before the cannot-assign case, so a cancelled or refunded attendee who still
    // holds a bib is offered removal instead of a refusal.
    if (alreadyAssigned && (refunded || cancelled)) {
        showRemoveSecondaryCodeDialog(activity, listener, analyticsCategory)
        return
    }
    if (cancelled || refunded) {
        showCannotAssignDialog(activity)
        return
    }

    // Analytics is logged only when a category is given, and only on the assign and reassign
    // paths.
    analyticsCategory?.let {
        Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.APPLY_SECONDARY_CODE)
    }

    when {
        // An active association opens the reassign overlay. Otherwise the assignment screen opens
        // with check-in after assignment turned off.
        alreadyAssigned -> ReassignOverlayFragment.screenBuilder(
            eventId = organizerEventId,
            barcode = attendeeSync.barcodeSync.barcode,
            analyticsCategory = analyticsCategory ?: AnalyticsCategory.DEFAULT
        ).open(activity)
        else -> goToSecondaryAssignment(activity, false, checkInMethod, analyticsCategory)
    }
}

/**
 * Clears the RACE_BIB association by passing null, invokes SyncAllBarcodes for the activity, then
 * notifies the listener.
 */
private fun AttendeeSyncDbo.removeSecondaryCode(activity: Activity?, listener: SecondaryAssignmentListener?, analyticsCategory: AnalyticsCategory?) {
    if (activity == null) return

    analyticsCategory?.let {
        Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.REMOVE_SECONDARY_CODE)
    }

    // The analytics event is already logged when a missing event causes this return, and the
    // listener is then never called.
    val oe = OrganizerEventDao.getInstance().getOrganizerEventByPk(organizerEventId) ?: return
    AssociationDao.getInstance().updateAssociation(oe, this, Association.Type.RACE_BIB, null)

    SyncAllBarcodes(activity).invoke(5000L, true)

    listener?.onAssignmentComplete(this)
}

fun AttendeeSyncDbo.showRemoveSecondaryCodeDialog(
    activity: Activity?,
    listener: SecondaryAssignmentListener?,
    analyticsCategory: AnalyticsCategory?
) {
    if (activity == null) return

    // Cancelled takes precedence over refunded. An attendee who is neither gets the generic
    // removal confirmation text.
    val description = when {
        attendeeSync.isCancelled -> R.string.my_events_remove_secondary_from_canceled_barcode_dialog_msg
        attendeeSync.barcodeSync.isRefunded -> R.string.my_events_remove_secondary_from_refunded_barcode_dialog_msg
        else -> R.string.my_events_attendee_detail_secondary_remove_confirmation_title
    }
    // Open dialogs are dismissed first so this confirmation does not stack on top of another.
    DialogUtils.dismissAll(activity)
    DialogUtils.showConfirmationDialog(
        activity, R.drawable.ic_ticket_off_48dp, description,
        R.string.remove, {
            // Removal happens only when the user confirms.
            removeSecondaryCode(activity, listener, analyticsCategory)
        }, 0, null
    )
}

private fun AttendeeSyncDbo.showCannotAssignDialog(activity: Activity?) {
    if (activity == null) return

    // Cancelled wins over refunded. Any other state shows the refunded message, but
    // onSecondaryClick only calls this when one of the two holds.
    val description = if (attendeeSync.isCancelled) R.string.my_events_assign_secondary_to_canceled_barcode_dialog_msg
    else R.string.my_events_assign_secondary_to_refunded_barcode_dialog_msg
    DialogUtils.dismissAll(activity)
    DialogUtils.showInformationDialog(
        activity, R.drawable.ic_ticket_off_48dp,
        description,
        0,
        null
    )
}

/**
 * Builds the pay-at-the-door dialog for this attendee. It can only be closed by its buttons: "paid"
 * checks the attendee in and reports success or error, cancel reports a cancel. The caller logs
 * the confirmation itself, under its own analytics category.
 */
fun AttendeeSyncDbo.getPayAtTheDoorDialog(
    context: Context,
    callback: PayAtDoorCallback,
    checkInMethod: BarcodeSync.CheckInMethod,
    analyticsCategory: AnalyticsCategory?
) = CallevikDialogBuilder(context)
    .setTitle(R.string.my_events_pay_at_the_door_dialog_title)
    .setMessage("${attendeeSync.displayName}\n${attendeeSync.ticketClassName}")
    .setCancelable(false)
    .setPositiveButton(R.string.my_events_pay_at_the_door_dialog_positive_button) {
        // The event is looked up again at click time. A missing event or any result other than
        // SUCCESS reports onError.
        val oe = OrganizerEventDao.getInstance().getOrganizerEventByPk(organizerEventId)
        if (oe != null && doCheckIn(context, oe, checkInMethod) == UpdateAttendeeResults.SUCCESS) {
            callback.onSuccess()
        } else {
            callback.onError()
        }
    }
    .setNegativeButton(R.string.cancel) { dialogInterface ->
        dialogInterface.cancel()
        // The dialog is dismissed before the callback is told of the cancel.
        callback.onCancel()
    }
    .create()
