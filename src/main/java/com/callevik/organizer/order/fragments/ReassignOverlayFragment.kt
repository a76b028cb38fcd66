/*
 * Shows an overlay for an attendee who already holds a secondary code, offering to close, remove
 * the code or reassign it, and routes scans to the attendee detail screen. screenBuilder writes
 * the event key and barcode as extras, and the two instance-state fields are bound to those same
 * keys. onCreate uses them to look up the attendee. The remove, reassign and scan actions then all
 * read that attendee.
 */
package com.callevik.organizer.order.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.application.fragments.NfcScanProcessor
import com.callevik.organizer.attendee.ui.fragments.AttendeeAssignmentFragmentFactory
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.SecondaryAssignmentListener
import com.callevik.organizer.database.showRemoveSecondaryCodeDialog
import com.callevik.organizer.databinding.OrderReassignOverlayFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder

/**
 * These keys are shared by screenBuilder's putExtra calls and the InstanceState annotations below,
 * so renaming one side alone breaks the lookup in onCreate.
 */
private const val BARCODE_EVENT_PRIMARY_KEY = "barcode_event_primary_key"
private const val BARCODE_NUM = "barcode_num"

/**
 * Fragment for overlay which is used when a secondary code is already assigned on a specific attendee
 * in order to remove or reassign that code.
 */
@ModalFragment
class ReassignOverlayFragment : CommonFragment<OrderReassignOverlayFragmentBinding>(), NfcScanProcessor {

    /**
     * Bound to the event key that screenBuilder writes; onCreate uses it to find the organizer
     * event.
     */
    @InstanceState(value = BARCODE_EVENT_PRIMARY_KEY, required = true)
    private lateinit var eventPk: String

    @InstanceState(value = BARCODE_NUM, required = true)
    private lateinit var barcode: String

    /**
     * Set only in onCreate, from the event and barcode; onRemove, onReassign and onScan all read
     * it.
     */
    private lateinit var attendee: AttendeeSyncDbo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The event must be found first because the barcode lookup takes the event object. A
        // missing event or attendee is logged and the overlay closes itself.
        val organizerEvent = OrganizerEventDao.getInstance().getOrganizerEventByPk(eventPk)
        if (organizerEvent != null) {
            val attendeeOrNull =
                AttendeeSyncDao.getInstance().getAttendeeByBarcode(organizerEvent, barcode)
            if (attendeeOrNull != null) {
                attendee = attendeeOrNull
            } else {
                ELog.e("Cannot create ReassignOverlayFragment with null barcode", Exception("Cannot create ReassignOverlayFragment with null barcode"))
                goBack()
            }
        } else {
            ELog.e("Cannot create ReassignOverlayFragment with null event", Exception("Cannot create ReassignOverlayFragment with null event"))
            goBack()
        }
    }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ) = OrderReassignOverlayFragmentBinding.inflate(inflater, container, false).apply {
        myEventsAttendeeDetailAssignmentCloseButton.setOnClickListener {
            goBack()
        }

        myEventsAttendeeDetailAssignmentRemoveButton.setOnClickListener {
            onRemove()
        }

        myEventsAttendeeDetailAssignmentReassignButton.setOnClickListener {
            onReassign()
        }
    }

    private fun onRemove() {
        val activity = activity ?: return
        val listener = targetFragment as? SecondaryAssignmentListener

        // The activity and listener are captured before goBack, so the dialog still gets them
        // after the overlay closes. The listener is null when the target fragment is not a
        // SecondaryAssignmentListener.
        goBack()
        attendee.showRemoveSecondaryCodeDialog(activity, listener, analyticsCategory)
    }

    private fun onReassign() {
        activity?.let { activity ->
            if (activity !is OrganizerActivity) {
                ELog.e("Cannot reassign a secondary code without a valid login activity",
                    Exception("Cannot reassign a secondary code without a valid login activity"))
                return
            }

            val attendeeSync = attendee.attendeeSync
            // The assignment screen gets the barcode from the attendee's sync record, not the
            // barcode field, plus the ORDER method and the attendee's organizer event id. It then
            // replaces the current screen.
            AttendeeAssignmentFragmentFactory.screenBuilder(activity)
                .putExtra("barcode_number", attendeeSync.barcodeSync.barcode)
                .putExtra("check_in_method", BarcodeSync.CheckInMethod.ORDER)
                .putExtra("barcode_event_key", attendee.organizerEventId)
                .replace(activity)
        }
    }

    /**
     * Every scanned number opens the detail screen for that number within this attendee's event.
     * Returning true reports the scan as handled.
     */
    override fun onScan(number: String): Boolean {
        ELog.i("scanner barcode event")

        // pass the result back only when opened from the attendee detail page
        val indicateStatusSuccess: Boolean = targetFragment is AttendeeDetailFragment

        AttendeeDetailFragment.openOnBarcodeScan(
            activity,
            number,
            analyticsCategory,
            BarcodeSync.CheckInMethod.ORDER,
            true,
            indicateStatusSuccess,
            attendee.attendeeSync.eventId
        )
        return true
    }

    companion object {

        /**
         * Supplies both required extras (event id and barcode) plus the analytics category, so the
         * InstanceState fields can be filled when the fragment starts.
         */
        @JvmStatic
        fun screenBuilder(
            eventId: String,
            barcode: String,
            analyticsCategory: AnalyticsCategory
        ) = ScreenBuilder(ReassignOverlayFragment::class.java)
            .putExtra(BARCODE_EVENT_PRIMARY_KEY, eventId)
            .putExtra(BARCODE_NUM, barcode)
            .setAnalyticsCategory(analyticsCategory)
    }
}
