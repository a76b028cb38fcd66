/*
 * Turns an NFC tag tap into a check-in or check-out result for the scanner screen. processTag
 * wraps the tag, has AccessControlLogic judge it against the current organizer event at the moment
 * of the tap, and maps the outcome to a ScannerCheckInStatusView status. postResult then builds
 * the title, footer and label text and hands a Result to the listener on the UI thread. Both steps
 * read the inherited activity reference, and neither does anything once it is null.
 */
package com.callevik.organizer.attendee.utilities

import android.app.Activity
import android.nfc.Tag
import com.callevik.common.eventbus.EventBusHelper
import com.callevik.common.logs.ELog
import com.callevik.models.accesscontrol.AccessControlConfig
import com.callevik.models.accesscontrol.ActivityStatus
import com.callevik.models.accesscontrol.ActivityType
import com.callevik.models.accesscontrol.utilities.AccessControlLogicException
import com.callevik.organizer.R
import com.callevik.organizer.accesscontrol.utilities.AccessControlLogic
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.nfc.utilities.TagWrapper
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import java.util.Date

class ScannerAdvancedAccessControlProcessor(
        activity: Activity,
        private val listener: ScannerAdvancedAccessControlListener) : ScannerBaseProcessor(activity, null, listener) {

    /**
     * String codes are always rejected here, so callers must go through processTag with the Tag
     * itself.
     */
    override fun process(code: String) {
        throw RuntimeException("For ScannerAdvancedAccessControlProcessor you should be calling processTag and not process")
    }

    fun processTag(tag: Tag) {
        val activity = this.activity
        // While the activity reference is null, a tap is dropped: nothing is evaluated, logged or
        // posted.
        if (activity != null) {
            val result: AccessControlLogic.TagInteractionResult
            try {
                // Date() is taken per tap and passed in as the time this tag interaction is judged
                // against.
                result = AccessControlLogic.process(activity,
                        OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity),
                        TagWrapper(tag),
                        Date())
            } catch (e: AccessControlLogicException) {
                // A logic failure still gives the operator feedback, the generic RFID error, but
                // without an attendee or code, and infoTitleRes 0.
                postResult(ScannerCheckInStatusView.Status.RFID_GENERIC_ERROR, 0, null, null)
                ELog.e(e.message ?: "", e)
                return
            } catch (invalidConfigException: AccessControlConfig.InvalidAccessControlConfigException) {
                ELog.e(invalidConfigException.message ?: "", invalidConfigException)
                // An invalid configuration posts no scan result to the listener; the exception is
                // logged and broadcast on the event bus instead.
                EventBusHelper.eventBus.post(invalidConfigException)
                return
            }

            // Grants pass 0 as infoTitleRes, so postResult shows the attendee name as the title
            // and ticket info as the footer. Denials pass the status text, which becomes the title
            // with the name in the footer.
            when (result.type) {
                ActivityType.SCAN_IN_GRANTED -> {
                    postResult(ScannerCheckInStatusView.Status.CHECK_IN_SUCCESS,
                            0,
                            result.attendee,
                            result.code)
                }
                ActivityType.SCAN_OUT_GRANTED -> {
                    postResult(ScannerCheckInStatusView.Status.CHECK_OUT_SUCCESS,
                            0,
                            result.attendee,
                            result.code)
                }
                ActivityType.SCAN_OUT_DENIED, ActivityType.SCAN_IN_DENIED -> {
                    // For example, REVOKED becomes REVOKED_ACCESS, while any status missing from
                    // SCAN_DENIED_MAP falls back to RFID_GENERIC_ERROR.
                    val status = SCAN_DENIED_MAP[result.status] ?: ScannerCheckInStatusView.Status.RFID_GENERIC_ERROR
                    postResult(status, status.textRes, result.attendee, result.code)
                }
                else -> throw UnsupportedOperationException("New AccessControlLogic Type that's not supported here")
            }
        }
    }

    /**
     * Example: a granted scan for an attendee with code "123" gives the name as the title, ticket
     * info as the footer and "#123" as the label. The Result's barcode comes from the attendee's
     * barcodeSync when there is one, otherwise from the scanned code.
     */
    private fun postResult(status: ScannerCheckInStatusView.Status,
                           infoTitleRes: Int,
                           attendee: AttendeeSyncDbo?,
                           code: String?) {
        val activity = this.activity
        if (activity != null) {
            val infoTitle: String?
            val infoFooter: String?
            val label: String?

            if (status.showAttendeePanel) {
                // show the ticket class
                if (attendee != null) {

                    // infoTitleRes 0 means "no message": the attendee's name takes the title slot.
                    infoTitle = if (infoTitleRes == 0)
                        attendee.attendeeSync.displayName
                    else
                        activity.getString(infoTitleRes)

                    infoFooter = if (infoTitleRes == 0)
                        getTicketInfoToDisplay(attendee, false)
                    else
                        attendee.attendeeSync.displayName

                    // The label is only set when a non-empty code exists.
                    label = if (!code.isNullOrEmpty()) "#" + code else null

                    // or display an error
                } else if (status == ScannerCheckInStatusView.Status.RFID_GENERIC_ERROR) {
                    infoTitle = activity.getString(status.textRes)
                    infoFooter = activity.getString(R.string.failed_to_read_rfid_tag_message)
                    label = null

                } else {
                    infoTitle = activity.getString(status.textRes)
                    // Without an attendee and for a non-generic status, the scanned code is shown
                    // as the footer.
                    infoFooter = "#" + code
                    label = null
                }
            } else {
                // don't show either the ticket class or an error
                infoTitle = null
                // Statuses whose showAttendeePanel is false carry no text at all, only the status
                // itself.
                infoFooter = null
                label = null
            }

            // build result
            val result = Result(status,
                    if (attendee != null) attendee.attendeeSync.barcodeSync.barcode else code,
                    infoTitle,
                    infoLine1 = infoFooter,
                    infoLine2 = label)

            // pass the result to the listener
            activity.runOnUiThread { listener.onShowResult(result, attendee, false) }
        }
    }

    /**
     * Adds nothing to ScannerBaseListener; onShowResult is always delivered through runOnUiThread.
     */
    interface ScannerAdvancedAccessControlListener : ScannerBaseListener

    companion object {
        /**
         * Translates each denial reason from the access control logic into the status shown on the
         * scanner view.
         */
        private val SCAN_DENIED_MAP = mapOf(
                ActivityStatus.LIMITED_ENTRY to ScannerCheckInStatusView.Status.LIMITED_ENTRY_COUNT_EXCEEDED,
                ActivityStatus.LIMITED_ENTRY_PER_DAY to ScannerCheckInStatusView.Status.LIMITED_ENTRY_COUNT_EXCEEDED_FOR_THE_DAY,
                ActivityStatus.NO_ACCESS to ScannerCheckInStatusView.Status.NO_ACCESS_TO_ZONE,
                ActivityStatus.ALREADY_IN_ZONE to ScannerCheckInStatusView.Status.ALREADY_IN_ZONE,
                ActivityStatus.REVOKED to ScannerCheckInStatusView.Status.REVOKED_ACCESS,
                ActivityStatus.BEFORE_ACCESS_WINDOW to ScannerCheckInStatusView.Status.ACCESS_NOT_YET_ALLOWED,
                ActivityStatus.AFTER_ACCESS_WINDOW to ScannerCheckInStatusView.Status.ACCESS_TIME_HAS_PASSED,
                ActivityStatus.NOT_FOUND_IN_DATABASE to ScannerCheckInStatusView.Status.RFID_TAG_NOT_ASSOCIATED)
    }
}
