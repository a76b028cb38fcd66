/*
 * Drives a screen that writes an attendee's access control blob to an NFC wristband and records
 * the tag as the attendee's race bib association. Arguments arrive through screenBuilder under the
 * keys of the InstanceState fields, after which onCreate loads the attendee and the ticket secure
 * key for the current event. Each discovered tag passes through onTagFound, which takes the
 * processingTag lock, rejects revoked, mismatched or already used tags, and then hands the write
 * to NFCWriteTask. The callback either reports a failure through display and releases the lock, or
 * calls onSuccessfulWrite. On success the association is stored and synced when the mode asks for
 * it, a check-in may be applied, and the screen either returns a result bundle or shows the
 * success status and goes back after a delay.
 */
package com.callevik.organizer.nfc.fragments

import android.app.Activity
import android.nfc.Tag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.callevik.common.logs.ELog
import com.callevik.common.utilities.InstanceState
import com.callevik.models.accesscontrol.AccessControlConfig
import com.callevik.models.accesscontrol.ScanBehavior
import com.callevik.models.attendee.Association
import com.callevik.models.attendee.BarcodeSync
import com.callevik.organizer.R
import com.callevik.organizer.accesscontrol.utilities.AccessControlLogic
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.application.receivers.DirtyBarcodesReceiver
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.NfcNfcAssignFragmentBinding
import com.callevik.organizer.nfc.utilities.NFCUtils
import com.callevik.organizer.nfc.utilities.NFCWriteTask
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import java.util.concurrent.atomic.AtomicBoolean

class NFCAssignmentFragment : CommonFragment<NfcNfcAssignFragmentBinding>() {

    companion object {

        /**
         * Public so callers can put a flag under this key. screenBuilder never puts it, so
         * goBackWithResultsOnSuccess stays false unless a caller adds it.
         */
        const val REPORT_SUCCESS = "report_success"
        /**
         * Keys of the result bundle built in onSuccessfulWrite, holding the tag id and the
         * attendee barcode.
         */
        const val RESULT_ASSOCIATION = "association"
        const val RESULT_BARCODE = "barcode"

        private const val KEY_BARCODE_NUM = "barcode_num"
        private const val KEY_CHECK_IN_METHOD_ON_SUCCESS = "check_in_method_on_success"
        private const val KEY_MODE = "mode"
        private const val KEY_TICKET_CLASS_ID = "ticket_class_id"
        /**
         * Milliseconds that display waits before running its doAfterDelay action. For example,
         * goBack runs 2 seconds after a success status.
         */
        private const val DELAY_TIME = 2000L

        /**
         * Packs the four arguments under the same KEY_ constants that the InstanceState fields
         * below name, so these keys must stay in step with those annotations.
         */
        fun screenBuilder(barcodeNum: String, ticketClassId: String, mode: NFCAssignmentMode, checkInMethod: BarcodeSync.CheckInMethod?): ScreenBuilder {
            return ScreenBuilder(NFCAssignmentFragment::class.java)
                .putExtra(KEY_BARCODE_NUM, barcodeNum)
                .putExtra(KEY_TICKET_CLASS_ID, ticketClassId)
                .putExtra(KEY_MODE, mode)
                .putExtra(KEY_CHECK_IN_METHOD_ON_SUCCESS, checkInMethod)
        }

        /**
         * Returns true only when every gate passes: the activity is an OrganizerActivity with NFC
         * enabled, the current event uses advanced access control, and AccessControlLogic yields a
         * non-null blob for this attendee. A config exception counts as false rather than
         * propagating.
         */
        fun shouldShowNFCAssignment(activity: Activity?, attendee: AttendeeSyncDbo): Boolean {

            if (activity !is OrganizerActivity) {
                return false
            }

            if (!activity.isNFCEnabled) {
                ELog.i("Won't show nfc assignment since nfc is disabled")
                return false
            }

            val currentEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity)
            if (!currentEvent.isAdvancedAccessControl) {
                ELog.i("Won't show nfc assignment since event details doesn't have rfid info")
                return false
            }

            try {
                if (null == AccessControlLogic.getAccessControlBlob(currentEvent, attendee)) {
                    ELog.i("Won't show nfc assignment since attendee doesn't require nfc assignment.")
                    return false
                }
            } catch (e: AccessControlConfig.InvalidAccessControlConfigException) {
                ELog.w("Won't show nfc assignment because of bad server set up.")
                return false
            }

            return true
        }
    }

    @InstanceState(required = true, value = KEY_BARCODE_NUM)
    lateinit var barcodeNum: String
    @InstanceState(required = true, value = KEY_TICKET_CLASS_ID)
    lateinit var ticketClassId: String
    /**
     * Stored under REPORT_SUCCESS, separate from the ticket class id entry.
     */
    @InstanceState(value = REPORT_SUCCESS)
    var goBackWithResultsOnSuccess = false
    @InstanceState(value = KEY_CHECK_IN_METHOD_ON_SUCCESS)
    private var checkInMethodOnSuccess = BarcodeSync.CheckInMethod.OTHER

    @InstanceState(required = true, value = KEY_MODE)
    lateinit var nfcAssignmentMode: NFCAssignmentMode
    /**
     * Set in onCreate from the barcode argument, not from saved state, so it is looked up again
     * each time the fragment is created.
     */
    lateinit var attendee: AttendeeSyncDbo
    lateinit var ticketSecureKey: String

    /**
     * Stops a second tag from being handled while a write is in flight. onTagFound sets it, and
     * each failure path resets it, but a successful write with a context leaves it set while the
     * screen finishes.
     */
    var processingTag = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
        // The !! on the next line throws if the current event has no attendee with this barcode. A
        // non-advanced event throws below, so the fragment cannot be created for one.
        val attendeeDbo = AttendeeSyncDao.getInstance().getAttendeeByBarcode(event, barcodeNum)
        attendee = attendeeDbo!!
        if (event.isAdvancedAccessControl) {
            ticketSecureKey = event.accessControlConfig!!.ticketAccessorySecureKey!!
        } else {
            throw IllegalStateException("Cannot do wristband assignment for none advanced access events")
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NfcNfcAssignFragmentBinding {
        val binding = NfcNfcAssignFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(ScanBehavior.ASSIGN.stringResId)
        // The status panel and the image both start in the mode's notice status until a tag is
        // read.
        binding.nfcStatusPanel.setInitialStatus(nfcAssignmentMode.noticeStatus)
        display(nfcAssignmentMode.noticeStatus)
        return binding
    }

    override fun onTagFound(tag: Tag): Boolean {
        // We need to have a lock to prevent scanning a wristband while writing to another one.
        if (!processingTag.compareAndSet(false, true)) {
            // we are already processing the tag, return true so others don't process it.
            return true
        }

        ELog.i("nfc event in: ${NFCAssignmentFragment::class.java.simpleName}")

        // The whole body needs a context. Without one, the lock and debounce are cleared below,
        // and returning false tells the caller the tag was not handled.
        context?.let { context ->
            val tagId = NFCUtils.getTagId(tag)
            ELog.i("nfc event with assignment mode: ${nfcAssignmentMode.name}")

            val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
            val associations = AssociationDao.getInstance().getAssociationsByValue(event, tagId, Association.Type.RACE_BIB)
            // Any inactive association for this tag id rejects it as revoked, even if another
            // association for it is active.
            for (association in associations) {
                if (!association.isActive) {
                    ELog.i("nfc id $tagId is revoked")
                    display(ScannerCheckInStatusView.Status.RFID_REVOKED_TAG)
                    processingTag.set(false)
                    return true
                }
            }

            // Only the first association is compared against the attendee below.
            val currentAssociation = associations.firstOrNull()

            val attendeeSync = attendee.attendeeSync
            // Exception to check if we are trying to reset for wrong barcode.
            if (nfcAssignmentMode == NFCAssignmentMode.RESET) {
                // Reset needs the tag to be linked to this attendee already. An unlinked tag is
                // logged as an error, and a tag linked to another barcode is refused.
                if (currentAssociation == null) {
                    val message = "We are trying to reset the association for an attendee with no association. Attendee Id: ${attendeeSync.id}"
                    ELog.e(message, Exception(message))
                    display(ScannerCheckInStatusView.Status.RFID_GENERIC_ERROR)
                    processingTag.set(false)
                    return true
                } else if (currentAssociation.barcodeNumber != attendee.attendeeSync.barcodeSync.barcode) {
                    ELog.i("nfc id $tagId does not belong to barcode ${attendee.attendeeSync.barcodeSync.barcode}. Cannot reset")
                    display(ScannerCheckInStatusView.Status.RFID_TAG_DOES_NOT_MATCH_ATTENDEE)
                    processingTag.set(false)
                    return true
                }
            } else {
                // Outside reset, a tag is accepted if it has no association or already belongs to
                // this attendee's barcode. For example, a tag linked to barcode A and scanned for
                // attendee B shows RFID_TAG_IS_USED.
                if (currentAssociation != null && currentAssociation.barcodeNumber != attendee.attendeeSync.barcodeSync.barcode) {
                    ELog.i("nfc id $tagId is already in use")
                    display(ScannerCheckInStatusView.Status.RFID_TAG_IS_USED)
                    processingTag.set(false)
                    return true
                }
            }

            // The blob is computed again for each tag. A config exception ends in the same generic
            // error as a null blob.
            val blob = try {
                AccessControlLogic.getAccessControlBlob(event, attendee)
            } catch (e: AccessControlConfig.InvalidAccessControlConfigException) {
                // Do nothing here. We have a null check for blob later on.
                null
            }

            if (blob == null) {
                display(ScannerCheckInStatusView.Status.RFID_GENERIC_ERROR)
                processingTag.set(false)
                return true
            }

            if (event.accessControlConfig == null) {
                // This should never happen
                throw AssertionError("We don't have a valid access control config while trying to write tag. We should have never gotten this far.")
            } else {

                // NFCWriteTask reports back through the callback, so this method returns true at
                // once. processingTag stays held until onResult releases it or onSuccessfulWrite
                // takes over.
                NFCWriteTask.write(tag, ticketSecureKey, blob,
                        event.accessControlConfig!!.rfidType,
                        object : NFCWriteTask.Callback {
                    override fun onResult(result: NFCUtils.Result) {
                        ELog.i("nfc write result: ${result.name}")

                        when (result) {
                            NFCUtils.Result.TAG_LOST -> {
                                display(ScannerCheckInStatusView.Status.RFID_TAG_LOST)
                                processingTag.set(false)
                                clearTagDebounce()
                            }

                            NFCUtils.Result.BAD_DATA,
                            NFCUtils.Result.BAD_KEY,
                            NFCUtils.Result.UNKNOWN_ERROR,
                            NFCUtils.Result.AUTH_FAILED -> {
                                display(ScannerCheckInStatusView.Status.RFID_GENERIC_ERROR)
                                processingTag.set(false)
                                clearTagDebounce()
                            }

                            // Unlike the other failure branches, this one releases the lock
                            // without calling clearTagDebounce.
                            NFCUtils.Result.INVALID_TAG_TYPE -> {
                                display(ScannerCheckInStatusView.Status.RFID_INVALID_TAG_TYPE)
                                processingTag.set(false)
                            }

                            NFCUtils.Result.SUCCESS -> {
                                onSuccessfulWrite(tagId)
                            }

                            else -> {
                                display(ScannerCheckInStatusView.Status.RFID_GENERIC_ERROR)
                                processingTag.set(false)
                                clearTagDebounce()
                            }
                        }
                    }
                })

                return true
            }
        }

        ELog.i("nfc tag not handled because context is null")
        processingTag.set(false)
        clearTagDebounce()
        return false
    }

    /**
     * Delegates to the hosting OrganizerActivity. Does nothing when the fragment is detached or
     * attached to another kind of activity.
     */
    fun clearTagDebounce() {
        (activity as? OrganizerActivity)?.clearTagDebounce()
    }

    /**
     * Runs from the write callback. Without a context it only releases the lock, so the tag can be
     * tried again. Otherwise it stores and syncs the association when the mode's updateDBOnSuccess
     * allows it, passing 5000 and true to syncAllBarcodes.
     */
    fun onSuccessfulWrite(tagId: String) {
            val context = this.context
            if (context != null) {
                if (nfcAssignmentMode.updateDBOnSuccess()) {
                    if (mGACategory != null) {
                        logGAEvent(Analytics.GAAction.APPLY_SECONDARY_CODE)
                    }
                    val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
                    AssociationDao.getInstance().updateAssociation(event, attendee, Association.Type.RACE_BIB, tagId)
                    DirtyBarcodesReceiver.syncAllBarcodes(context, 5000, true)
                }

                val result = Bundle()
                val barcodeSync = attendee.attendeeSync.barcodeSync
                // Only CHECK_IN mode checks the attendee in, using the method from the arguments,
                // or OTHER by default. The in-memory flag is set only if the database update
                // reports success.
                if (nfcAssignmentMode == NFCAssignmentMode.CHECK_IN) {
                    val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
                    val success = AttendeeSyncDao.getInstance().updateAttendeeCheckInStatusAndCount(context, event, barcodeSync.barcode, true, checkInMethodOnSuccess)

                    if (success) {
                        barcodeSync.isCheckedIn = true
                    }
                }

                // Either returns the barcode and tag id to the caller at once, or shows the
                // success status with the tag info and goes back after DELAY_TIME.
                if (goBackWithResultsOnSuccess) {
                    result.putString(RESULT_BARCODE, barcodeSync.barcode)
                    result.putString(RESULT_ASSOCIATION, tagId)
                    goBackWithResult(result)
                } else {
                    display(nfcAssignmentMode.successStatus, tagId, Runnable { goBack() })
                }
            } else {
                processingTag.set(false)
            }
    }

    @JvmOverloads
    fun display(status: ScannerCheckInStatusView.Status, tagId: String? = null, doAfterDelay: Runnable? = null) {
        getBinding()?.let { binding ->
            context?.let { context ->
                binding.nfcAssignImage.visibility = View.VISIBLE
                binding.nfcAssignImage.setImageDrawable(ContextCompat.getDrawable(context, status.rfidIconRes))
                val color = ContextCompat.getColor(context, status.bgColorRes)
                binding.nfcAssignImage.setColorFilter(color)
                binding.nfcAssignImageCircle.setColorFilter(color)

                var displayName: String? = attendee.attendeeSync.displayName
                var barcode: String? = attendee.attendeeSync.ticketClassName

                val text: String?
                if (tagId.isNullOrEmpty()) {
                    text = getString(status.textRes)
                } else {
                    // With a tag id, the name moves up and the tag info goes last
                    text = displayName
                    displayName = barcode
                    barcode = context.getString(R.string.my_events_scanner_assignment_secondary_code_info_panel_text, tagId)
                }

                binding.nfcStatusPanel.update(status, text, displayName, barcode)
                if (doAfterDelay != null) {
                    binding.nfcStatusPanel.postDelayed(doAfterDelay, DELAY_TIME)
                }
            }
        }
    }
}

/**
 * These hold the same strings as the companion's KEY_ constants.
 */
private const val NFC_ASSIGNMENT_MODE = "mode"
private const val TICKET_CLASS_ID = "ticket_class_id"
private const val BARCODE_NUM = "barcode_num"
private const val CHECK_IN_METHOD_ON_SUCCESS = "check_in_method_on_success"
