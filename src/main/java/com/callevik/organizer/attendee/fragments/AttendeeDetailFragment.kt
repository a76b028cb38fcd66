/*
 * Shows one attendee, keyed by a barcode, and lets staff check that attendee in or out. The local
 * AttendeeSyncDbo is loaded synchronously from AttendeeSyncDao. The attendee, order and notes are
 * then fetched over the network in separate coroutines, and each one calls render() when it
 * finishes. render() rebuilds the whole screen from whatever fields are present at that moment.
 * The companion object turns a scanned number into the attendee it belongs to, either directly or
 * through a RACE_BIB association, and only then opens the screen. attendeeSyncDbo must be assigned
 * before createBinding, render or any fetch reads it, which is why onCreate loads it first.
 */
package com.callevik.organizer.attendee.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.application.fragments.NfcScanProcessor
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.AttendeeSyncPermissionDialogs
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.PayAtDoorCallback
import com.callevik.organizer.database.SecondaryAssignmentListener
import com.callevik.organizer.database.UpdateAttendeeResults
import com.callevik.organizer.database.checkIn
import com.callevik.organizer.database.checkOut
import com.callevik.organizer.database.getEventGroupEvent
import com.callevik.organizer.database.getPayAtTheDoorDialog
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.database.goToSecondaryAssignment
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.onSecondaryClick
import com.callevik.organizer.databinding.AttendeeDetailsAnswerHolderBinding
import com.callevik.organizer.databinding.AttendeeDetailsFragmentBinding
import com.callevik.organizer.notes.fragments.NotesAddFragment
import com.callevik.organizer.notes.fragments.NotesListFragment
import com.callevik.organizer.notes.ui.NotesPartialListEventsListener
import com.callevik.organizer.notes.ui.NotesPartialListViewHolder
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import kotlin.jvm.JvmStatic

@Suppress("TooManyFunctions")
class AttendeeDetailFragment : CommonFragment<AttendeeDetailsFragmentBinding>(), NfcScanProcessor, SecondaryAssignmentListener {
    /**
     * Restored from the screen extras or saved state, and required; every DAO lookup in this
     * fragment is keyed on this value.
     */
    @InstanceState(value = BARCODE_NUM, required = true)
    private lateinit var barcode: String

    /**
     * Not kept in instance state, so it is rebuilt from the database by fetchAttendeeSync;
     * onAssignmentComplete also replaces it, and any read before the first assignment throws.
     */
    private lateinit var attendeeSyncDbo: AttendeeSyncDbo

    @InstanceState(value = CHECK_IN_METHOD, required = true)
    private lateinit var checkInMethod: BarcodeSync.CheckInMethod

    /**
     * Null means the notes have not loaded yet, and render then skips binding the notes list.
     */
    @InstanceState
    private var notes: List<Note>? = null
    /**
     * Cleared at the start of every fetchNotes run, so a successful retry removes an earlier
     * error.
     */
    private var notesFetchError: ConnectionException? = null

    /**
     * Together with attendee, this decides whether render shows the loading state: the spinner
     * stays until both are non-null.
     */
    @InstanceState
    private var order: Order? = null

    @InstanceState
    private var attendee: Attendee? = null

    /**
     * Created in createBinding and reused by every render call.
     */
    private var notesViewHolder: NotesPartialListViewHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before createBinding, so the click handlers and render can read attendeeSyncDbo.
        fetchAttendeeSync()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AttendeeDetailsFragmentBinding {
        val binding = AttendeeDetailsFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.my_events_attendee_detail_title)

        // Pull-to-refresh reloads the local record and restarts all three network fetches; render
        // stops the spinner and plays the completion sound only once both attendee and order are
        // present.
        binding.swipeRefreshLayout.setOnRefreshListener {
            MediaManager.play(context, R.raw.sound_refresh_start)
            fetchAttendeeSync()
            fetchNetworkObjects()
        }
        binding.swipeRefreshLayout.setTarget(binding.content.scrollView)

        // Both the guest number and the order id open the same order details screen; only this one
        // logs VIEW_GUEST_DETAIL.
        binding.content.guestNumber.setOnClickListener {
            logAnalyticsEvent(AnalyticsAction.VIEW_GUEST_DETAIL)
            // A null context means the fragment is detached, so no screen is opened.
            if (context == null) {
                return@setOnClickListener
            }
            OrderDetailsFragment.screenBuilder(attendeeSyncDbo.attendeeSync.eventId, attendeeSyncDbo.attendeeSync.orderId, analyticsCategory)
                .open(activity)
        }

        binding.content.order.setOnClickListener {
            if (context == null) {
                return@setOnClickListener
            }
            OrderDetailsFragment.screenBuilder(attendeeSyncDbo.attendeeSync.eventId, attendeeSyncDbo.attendeeSync.orderId, analyticsCategory)
                .open(activity)
        }

        // Open secondary assignment view either by assigning or by viewing.
        binding.content.secondarySection.setOnClickListener {
            // The association passed on below is null when the attendee has no RACE_BIB assigned
            // yet.
            val activity = activity ?: return@setOnClickListener
            val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity)
            val assoc = AssociationDao.getInstance().getMostRelevantAssociationForBarcode(
                organizerEvent,
                attendeeSyncDbo.attendeeSync.barcodeSync.barcode,
                Association.Type.RACE_BIB
            )
            attendeeSyncDbo.onSecondaryClick(activity, assoc, this, analyticsCategory, checkInMethod)
        }

        binding.content.activityLog.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            HistoryWebViewFragment.screenBuilder(
                attendeeSyncDbo.attendeeSync.eventId,
                barcode
            ).open(activity)
        }

        // The branch depends on the stored check-in state; render runs after either branch
        // whatever the outcome, so the button shows the record's current state.
        binding.checkInOutButtonViewGroup.setOnClickListener {
            if (attendeeSyncDbo.attendeeSync.barcodeSync.isCheckedIn) {
                checkOut()
            } else {
                checkIn()
            }
            render()
        }

        // The notes list scrolls with the outer scroll view rather than by itself.
        binding.content.notes.notesRecyclerView.isNestedScrollingEnabled = false
        notesViewHolder = NotesPartialListViewHolder(binding.content.notes, true)

        return binding
    }

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        // Without EVENT_ATTENDEES_CHECK_IN permission, the permission overlay replaces the
        // content; render returns early while that overlay is shown.
        if (!OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext())
                .hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)
        ) {
            return createCustomPermissionOverlayView(
                inflater, parent,
                R.string.my_events_attendee_detail_title,
                R.string.you_dont_have_access_to_attendee_list
            )
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen resumes, which covers returning from the order, notes or
        // assignment screens.
        refresh()
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)

        // A child screen that reports success may have changed the record or its notes, so
        // everything is fetched again.
        refresh()
    }

    private fun refresh() {

        // The local record is reloaded first, so the network calls use its current event, attendee
        // and order ids. The first render shows cached data, and each fetch renders again when it
        // completes.
        fetchAttendeeSync()
        fetchNetworkObjects()

        render()
    }

    /**
     * Always consumes the scan and replaces this screen (replace = true) instead of stacking a new
     * one on top.
     */
    @Suppress("ReturnCount")
    override fun onScan(number: String): Boolean {
        ELog.i("scanner barcode event in: ${javaClass.name}")
        openOnBarcodeScan(activity, number, analyticsCategory, checkInMethod, false, true)
        return true
    }

    override fun onAssignmentComplete(attendee: AttendeeSyncDbo) {
        // Takes the updated record from the assignment flow, so the secondary code section
        // reflects the new association.
        attendeeSyncDbo = attendee
        render()
    }

    private fun fetchAttendeeSync() {
        val context = context ?: return
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        // The barcode is a precondition: if the local database no longer holds it, this throws
        // instead of showing an empty screen.
        val attendeeSyncDbo = AttendeeSyncDao.getInstance().getAttendeeByBarcode(organizerEvent, barcode)
            ?: throw NullPointerException("no dbo for barcode $barcode for $organizerEvent")
        this.attendeeSyncDbo = attendeeSyncDbo
    }

    /**
     * Dump all the fragment state to the view.
     */
    @Suppress("LongMethod", "ComplexMethod")
    fun render() {
        // Make a few tests and exit if preconditions are not met
        val context = context ?: return
        // Returns without drawing when there is no view yet, or when the view is gone, or while
        // the permission overlay covers the content.
        val binding = binding ?: return
        if (isOverlayed()) {
            return
        }
        val order = order
        val attendee = attendee
        // in this fragment we show info on screen even if only one of order/attendee is present.
        if (attendee != null && order != null) {
            binding.progressBar.visibility = View.GONE
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
                MediaManager.play(context, R.raw.sound_refresh_complete)
            }
        } else {
            binding.progressBar.visibility = View.VISIBLE
        }

        // Grab info from the DB and hold onto it
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val attendeeSync = attendeeSyncDbo.attendeeSync
        val ticketClass = organizerEvent
            .getTicketClass(attendeeSync.ticketClassId)
        // Every record must resolve to a ticket class of the current event; if one does not, the
        // app stops with an AssertionError.
        if (ticketClass == null) {
            throw AssertionError(
                "Can't get ticket class with ID ${attendeeSync.ticketClassId} for $organizerEvent"
            )
        }
        val eventGroupEvent = organizerEvent.getEventGroupEvent(ticketClass.eventId)
        // For a ticket class in a grouped event, the group event is used; otherwise the organizer
        // event's own event is used. If neither exists, nothing below this point is drawn.
        val event = eventGroupEvent ?: organizerEvent.event ?: return

        // Do we have guest list?
        if (TextUtils.isEmpty(attendeeSync.guestListId)) {
            // TextUtils.isEmpty treats null and "" the same, so both show the order number and
            // date; a non-empty guest list id shows the guest number instead.
            binding.content.orderNumberSection.visibility = View.VISIBLE
            binding.content.dateSection.visibility = View.VISIBLE
            binding.content.guestNumberSection.visibility = View.GONE
        } else {
            binding.content.orderNumberSection.visibility = View.GONE
            binding.content.dateSection.visibility = View.GONE
            binding.content.guestNumberSection.visibility = View.VISIBLE
        }

        // Common Section
        binding.content.name.text = attendeeSync.displayName
        // Works before the attendee has loaded: the email comes from the nullable attendee, and
        // the row is hidden whenever the result is empty.
        val email = OrderUtils.getDisplayEmail(attendee?.email)
        binding.content.email.text = email
        binding.content.email.visibility = if ((email).isNotEmpty()) View.VISIBLE else View.GONE
        binding.content.ticketType.text = attendeeSync.ticketClassName
        // Check for valid event Id
        if (eventGroupEvent != null) {
            // The event name is shown only for grouped events, where it may differ from the
            // current event.
            binding.content.eventName.visibility = View.VISIBLE
            binding.content.eventName.text = eventGroupEvent.textName
        } else {
            binding.content.eventName.visibility = View.GONE
        }

        // Order Section
        binding.content.order.text = attendeeSyncDbo.attendeeSync.orderId
        if (attendee != null && order != null) {
            binding.content.orderDate.text = OrganizerDateUtils.getOrderDisplayDate(context.resources, event, order)

            binding.content.sale.text = OrderUtils.getSaleString(context, order)
            binding.content.payment.text = OrderUtils.getPaymentString(context, order)
        } else {
            // this is to set the view height while loading
            binding.content.orderDate.text = " \n "
            binding.content.sale.text = " "
            binding.content.payment.text = " "
        }

        // Delivery section
        if (attendee != null) {
            // The delivery method and the seat need the fetched attendee; the seat also needs a
            // non-empty unit description.
            binding.content.deliveryMethod.visibility = View.VISIBLE
            binding.content.deliveryMethod.text =
                DeliveryMethod.getDeliveryMethodText(context, attendee)
        } else {
            binding.content.deliveryMethod.visibility = View.GONE
        }
        if (attendee != null && !TextUtils.isEmpty(attendee.assignedUnit?.description)) {
            binding.content.seat.visibility = View.VISIBLE
            binding.content.seat.text = attendee.assignedUnit?.description
        } else {
            binding.content.seat.visibility = View.GONE
        }

        // Answer Section
        binding.content.answersSection.removeAllViews()
        // The old rows are cleared first so that repeated renders do not duplicate answers.
        // Answers that are null or empty are skipped, so three answers with one blank give two
        // rows.
        attendee?.answers?.filter { !it.answer.isNullOrEmpty() }?.forEach { answer ->
            val holder = AttendeeDetailsAnswerHolderBinding.inflate(
                LayoutInflater.from(context),
                binding.content.answersSection,
                false
            )
            holder.text1.text = answer.question
            holder.text2.text = answer.answer
            binding.content.answersSection.addView(holder.root)
        }

        val association = AssociationDao.getInstance().getMostRelevantAssociationForBarcode(
            organizerEvent,
            barcode,
            Association.Type.RACE_BIB
        )

        // Secondary Section
        if (ticketClass.isSecondaryAssignment) {
            // There are three states: no association shows an accent-coloured placeholder, an
            // inactive one shows its value in the revoked message in the error colour, and an
            // active one shows its value.
            binding.content.setShowSecondarySection(true)
            if (association == null) {
                // secondary code not assigned
                binding.content.secondaryCode.setTextColor(ResUtils.getColor(context, R.attr.colorAccent))
                binding.content.secondaryCode.text = getString(R.string.my_events_order_details_assign_unassigned)
            } else if (association.isActive.not()) {
                // secondary code was revoked
                binding.content.secondaryCode.setTextColor(ContextCompat.getColor(context, R.color.error))
                binding.content.secondaryCode.text = getString(
                    R.string.my_events_attendee_detail_revoked_secondary,
                    association.value
                )
            } else {
                // secondary code assigned
                binding.content.secondaryCode.setTextColor(ResUtils.getColor(context, R.attr.colorAccent))
                binding.content.secondaryCode.text = association.value
            }
        } else {
            binding.content.setShowAnswerSection(false)
        }

        // Visibility is decided here by the rows actually added: two non-empty answers show the
        // section, and zero hide it, whatever was set above.
        binding.content.setShowAnswerSection(binding.content.answersSection.childCount > 0)

        // check in / out
        if (attendeeSync.barcodeSync.isCheckedIn) {
            // Checked in gives a "check out" label with the image at 0°; otherwise the label reads
            // "check in" and the image turns to -180°.
            binding.buttonText.setText(R.string.check_out)
            binding.buttonImage.animate().rotation(0f)
        } else {
            binding.buttonText.setText(R.string.check_in)
            binding.buttonImage.animate().rotation(-180f)
        }

        when {
            // Refunded is checked before invalid: a record that is both shows the refunded banner.
            // Either case hides the check-in button.
            attendeeSync.barcodeSync.isRefunded -> {
                binding.refundedViewGroup.visibility = View.VISIBLE
                binding.checkInOutButtonViewGroup.visibility = View.GONE
            }
            attendeeSync.isValid.not() -> {
                binding.refundedViewGroup.visibility = View.GONE
                binding.checkInOutButtonViewGroup.visibility = View.GONE
            }
            else -> {
                binding.refundedViewGroup.visibility = View.GONE
                binding.checkInOutButtonViewGroup.visibility = View.VISIBLE
            }
        }

        val invitedBy = attendeeSync.invitedBy
        if (!invitedBy.isNullOrEmpty()) {
            binding.content.invitedBy.text = attendeeSync.invitedBy
            binding.content.invitedBy.visibility = View.VISIBLE
        } else {
            binding.content.invitedBy.visibility = View.GONE
        }

        binding.content.guestNumber.text = attendeeSync.orderId

        // Rebuilt on each render; the callbacks read the fields when they are invoked, not when
        // the listener is created.
        val eventsListener = object : NotesPartialListEventsListener {
            override fun onReloadNotes() {
                fetchNotes()
            }

            override fun onViewAllNotes() {
                NotesListFragment.screenBuilder(attendeeSyncDbo.attendeeSync).open(activity)
            }

            override fun onAddNote() {
                NotesAddFragment.onAddNoteClicked(activity, context, notes, attendeeSyncDbo.attendeeSync)
            }
        }
        // Both lines can run: after a failed reload, the notes from an earlier fetch are bound and
        // the error is then shown over them.
        notes?.let { notesViewHolder?.bind(event, it, eventsListener) }
        notesFetchError?.let { notesViewHolder?.showError(it, eventsListener) }
    }

    // ------------------------------------------------------------------------
    // attendee detail header click handling
    // ------------------------------------------------------------------------

    private fun checkIn(): Boolean {
        // Returns true only on SUCCESS. Every other result gives feedback through a snackbar, a
        // dialog or navigation and returns false.
        val context = context ?: return false
        when (attendeeSyncDbo.checkIn(context, checkInMethod)) {
            UpdateAttendeeResults.SUCCESS -> {
                Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.CHECKIN_SWIPE)
                return true
            }
            UpdateAttendeeResults.ERROR -> {
                SnackbarTools
                    .newInstance(simpleWrapperActivity, getString(R.string.my_events_barcode_update_error))
                    .show()
                return false
            }
            UpdateAttendeeResults.NO_PERMISSION -> {
                AttendeeSyncPermissionDialogs.showPermissionRestrictionDialog(context)
                return false
            }
            UpdateAttendeeResults.RESTRICTED -> {
                AttendeeSyncPermissionDialogs.showTicketRestrictionDialog(context)
                return false
            }
            UpdateAttendeeResults.PAY_AT_DOOR -> {
                // Payment at the door is settled in a dialog, so this returns false at once; the
                // callbacks re-render on confirm or cancel, and show an error snackbar on failure.
                attendeeSyncDbo.getPayAtTheDoorDialog(context, object : PayAtDoorCallback {
                    override fun onSuccess() {
                        Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.CONFIRM_OFFLINE)
                        render()
                    }

                    override fun onError() {
                        SnackbarTools
                            .newInstance(simpleWrapperActivity, getString(R.string.my_events_barcode_update_error))
                            .show()
                    }

                    override fun onCancel() {
                        render()
                    }
                }, checkInMethod, analyticsCategory).show()
                return false
            }
            UpdateAttendeeResults.SECONDARY_ASSIGNMENT -> {
                // The ticket needs a secondary code before check-in, so the assignment flow is
                // opened instead.
                attendeeSyncDbo.goToSecondaryAssignment(context, true, checkInMethod, analyticsCategory)
                return false
            }
            else -> {
                // Any result not listed above is treated as a programming error and crashes.
                throw AssertionError("Unsupported AttendeeCheckIn status")
            }
        }
    }

    private fun checkOut(): Boolean {
        // Handles fewer results than checkIn: PAY_AT_DOOR or SECONDARY_ASSIGNMENT returned here
        // would reach the AssertionError below.
        val context = context ?: return false
        when (attendeeSyncDbo.checkOut(context, checkInMethod)) {
            UpdateAttendeeResults.SUCCESS -> {
                Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.UNDO_CHECKIN_SWIPE)
                return true
            }
            UpdateAttendeeResults.ERROR -> {
                SnackbarTools
                    .newInstance(simpleWrapperActivity, getString(R.string.my_events_barcode_update_error))
                    .show()
                return false
            }
            UpdateAttendeeResults.NO_PERMISSION -> {
                AttendeeSyncPermissionDialogs.showPermissionRestrictionDialog(context)
                return false
            }
            UpdateAttendeeResults.RESTRICTED -> {
                AttendeeSyncPermissionDialogs.showTicketRestrictionDialog(context)
                return false
            }
            else -> {
                throw AssertionError("Unsupported AttendeeCheckIn status")
            }
        }
    }

    private fun fetchNetworkObjects() {
        // The three coroutines run independently and can finish in any order; each one calls
        // render when it ends.
        getAttendee()
        getOrder()
        fetchNotes()
    }

    /**
     * One-off call to fetch all the notes
     */
    private fun fetchNotes() = launch {
        // Only ConnectionException is caught here; the RuntimeException for a null call escapes
        // the coroutine.
        try {
            val attendeeSync = attendeeSyncDbo.attendeeSync
            notesFetchError = null
            val notesPaginatedResponse = OrganizerComponent.getComponent().notesService.getAttendeeNotes(
                attendeeSync.eventId,
                attendeeSync.id,
                null
            )
                ?: throw RuntimeException("PaginatedCall<Note> is null. Did you to mock it properly?")
            // Only the content of the returned page is kept as the notes list.
            notes = suspendingNetworkCall { notesPaginatedResponse.execute() }.content
            render()
        } catch (exception: ConnectionException) {
            notesFetchError = exception
            render()
        }
    }

    private fun hideBanner() {
        val binding = binding ?: return
        // Moves the banner up by 1.5 times its height so it is fully hidden; a height of 48px
        // gives a translation of -72px.
        binding.notification.animate().translationY(
            -resources.getDimensionPixelSize(R.dimen.styleguide_notification_height) * 1.5f
        )
    }

    private fun showBanner(@StringRes message: Int) {
        val binding = binding ?: return
        binding.notification.setText(message)
        // A translation of 0 slides the banner back to its resting position.
        binding.notification.animate().translationY(0f)
    }

    private fun onFetchFailed(exception: ConnectionException) {
        // A 403 shows the access-denied message; any other failure shows the generic error.
        // Attendee and order failures share this one banner.
        if (exception.httpStatusCode == 403) {
            showBanner(R.string.my_events_attendee_detail_denied)
        } else {
            showBanner(R.string.my_events_attendee_detail_error)
        }
        render()
    }

    /**
     * One-off call to fetch attendee details
     */
    private fun getAttendee() = launch {
        // A success hides the banner even when the order fetch showed it, so the last fetch to
        // finish decides what the banner shows.
        try {
            val attendee = OrganizerComponent.getComponent().ordersService.getAttendee(
                attendeeSyncDbo.attendeeSync.eventId,
                attendeeSyncDbo.attendeeSync.id
            )
                ?: throw RuntimeException("SimpleCall<Attendee> is null. Did you mock it properly? ")
            this@AttendeeDetailFragment.attendee = suspendingNetworkCall { attendee.execute() }
            hideBanner()
            render()
        } catch (exception: ConnectionException) {
            onFetchFailed(exception)
        }
    }

    /**
     * One-off call to fetch order details
     */
    private fun getOrder() = launch {
        // The order is looked up by the order id of the local record alone.
        try {
            val order = OrganizerComponent.getComponent().ordersService
                .getOrder(attendeeSyncDbo.attendeeSync.orderId)
                ?: throw RuntimeException("SimpleCall<Order> is null. Did you mock it properly? ")
            this@AttendeeDetailFragment.order = suspendingNetworkCall { order.execute() }
            hideBanner()
            render()
        } catch (exception: ConnectionException) {
            onFetchFailed(exception)
        }
    }

    companion object {
        private const val BARCODE_NUM = "barcode_num"
        private const val CHECK_IN_METHOD = "check_in_method"

        /**
         * The extras put here fill the required barcode and checkInMethod fields when the fragment
         * is created.
         */
        @JvmStatic
        fun screenBuilder(
            analyticsCategory: AnalyticsCategory,
            barcodeNum: String,
            checkInMethod: BarcodeSync.CheckInMethod
        ): ScreenBuilder =
            ScreenBuilder(
                AttendeeDetailFragment::class.java
            )
                .setAnalyticsCategory(analyticsCategory)
                .putExtra(BARCODE_NUM, barcodeNum)
                .putExtra(CHECK_IN_METHOD, checkInMethod)

        /**
         * Resolves a scanned number before opening the screen. A primary barcode opens directly;
         * one RACE_BIB association whose value is the number opens the owner's screen. Any
         * ambiguity, no match or a revoked code shows a dialog instead.
         */
        @Suppress("ReturnCount", "LongParameterList")
        @JvmStatic
        fun openOnBarcodeScan(
            currentActivity: Activity?,
            number: String,
            analyticsCategory: AnalyticsCategory,
            checkInMethod: BarcodeSync.CheckInMethod,
            goBack: Boolean,
            replace: Boolean
        ) {
            currentActivity ?: return
            // Without an activity or a current event, the scan is ignored silently.
            val currentEvent = OrganizerEventDao.getCurrentOrganizerEvent(currentActivity) ?: return

            // A var, because a match on a secondary code replaces it with the record of the
            // barcode that owns that code.
            var attendeeSync = AttendeeSyncDao.getInstance().getAttendeeByBarcode(
                currentEvent,
                number
            )
            // Find all secondary barcodes that match this barcode
            val secondaries = AssociationDao.getInstance().getAssociationsByValue(
                currentEvent,
                number,
                Association.Type.RACE_BIB
            )

            // Take care of the primary barcode
            if (attendeeSync != null) {
                // We have both an attendee and a secondary with same barcode value: Error dialog!
                if (secondaries.size == 1) {
                    // One secondary with the same value as a primary barcode is allowed only when
                    // it belongs to that same attendee.
                    if (attendeeSync.attendeeSync.barcodeSync.barcode != secondaries[0].barcodeNumber) {
                        ELog.i("Can't build attendee detail view because we have an attendee and a secondary code with the same code")
                        showErrorDialog(currentActivity, R.string.my_events_multiple_attendees_with_same_code)
                        return
                    }
                    // The secondary belongs to this same attendee, so continue.
                } else if (secondaries.isNotEmpty()) {
                    // With a primary match, two or more secondaries with that value are always
                    // ambiguous.
                    ELog.i("Can't build attendee detail view because we have an attendee and a secondary code with the same code")
                    showErrorDialog(currentActivity, R.string.my_events_multiple_attendees_with_same_code)
                    return
                }
            }

            // For example, scanning 1234 with no matching primary but one association owned by
            // barcode 9876 loads 9876's record; the flag records whether that association is
            // inactive.
            val isRevokedSecondary = if (secondaries.size == 1) {
                // Wait, this isn't a real barcode? This is a secondary.  Error if it's revoked
                val revoked = !secondaries[0].isActive
                attendeeSync = AttendeeSyncDao.getInstance().getAttendeeByBarcode(
                    currentEvent,
                    secondaries[0].barcodeNumber
                )
                revoked
            } else if (secondaries.size > 1) {
                // Several secondaries share this value and there is no primary to choose among
                // them.
                ELog.i("Can't build attendee detail view because we have multiple barcodes with the same code")
                showErrorDialog(currentActivity, R.string.my_events_multiple_attendees_with_same_code)
                return
            } else {
                false
            }

            if (attendeeSync == null) {
                // Can't find attendee for selected secondary code
                if (currentEvent.lastBarcodeSync == null) {
                    // With no completed barcode sync, the missing record may simply not be
                    // downloaded yet, so a different message is shown.
                    ELog.i("Can't build attendee detail view because we haven't completed barcode sync")
                    showErrorDialog(
                        currentActivity,
                        R.string.my_events_error_dialog_message_barcode_sync_not_finished
                    )
                } else {
                    ELog.i("Can't build attendee detail view because we don't have an attendee that matches the code")
                    showErrorDialog(
                        currentActivity,
                        R.string.my_events_error_dialog_message_cannot_find_secondary_code
                    )
                }
                return
            }
            if (isRevokedSecondary) {
                // The dialog text depends on whether the owner also has an active code. Its button
                // still lets staff open the owner's details.
                ELog.i("Found revoked secondary code: $number")
                val activeSecondary = AssociationDao.getInstance().getMostRelevantAssociationForBarcode(
                    currentEvent,
                    attendeeSync.attendeeSync.barcodeSync.barcode,
                    Association.Type.RACE_BIB
                )
                showErrorDialog(
                    currentActivity,
                    if (activeSecondary != null && activeSecondary.isActive) {
                        R.string.my_events_error_dialog_message_secondary_code_is_revoked_with_another_valid_code
                    } else {
                        R.string.my_events_error_dialog_message_secondary_code_is_revoked
                    },
                    R.string.my_events_error_dialog_button_text_go_to_attendee_details
                ) {
                    openScreen(currentActivity, attendeeSync, analyticsCategory, checkInMethod, goBack, replace)
                }
                return
            }

            openScreen(currentActivity, attendeeSync, analyticsCategory, checkInMethod, goBack, replace)
        }

        private fun openScreen(
            activity: Activity,
            attendee: AttendeeSyncDbo,
            analyticsCategory: AnalyticsCategory,
            checkInMethod: BarcodeSync.CheckInMethod,
            goBack: Boolean,
            replace: Boolean
        ) {
            // goBack pops the current screen first, and only in a SimpleWrapperActivity; open
            // dialogs are dismissed before navigating.
            if (goBack && activity is SimpleWrapperActivity) {
                activity.goBack()
            }
            DialogUtils.dismissAll(activity)

            // The owner's primary barcode is passed on, not the scanned number, so the screen
            // always loads by primary code.
            val screenBuilder = screenBuilder(analyticsCategory, attendee.attendeeSync.barcodeSync.barcode, checkInMethod)

            if (replace) {
                ELog.i("Replace current attendee details with new code")
                // replace swaps out the current screen, which is how onScan avoids stacking detail
                // screens.
                screenBuilder.replace(activity)
            } else {
                ELog.i("Open attendee details with new code")
                screenBuilder.open(activity)
            }
        }

        private fun showErrorDialog(
            context: Context,
            @StringRes messageRes: Int,
            @StringRes buttonRes: Int = 0,
            runnable: (() -> Unit)? = null
        ) {
            // Any existing dialog is dismissed first. A buttonRes of 0 means no extra button, so
            // the callback is null and the runnable is never used.
            DialogUtils.dismissAll(context)
            val callback: Pair<String, () -> Unit>? =
                if (buttonRes != 0) Pair(context.getString(buttonRes)) { runnable?.invoke() } else null
            DialogUtils.inform(context, R.drawable.ic_cross_48dp, context.getString(messageRes), callback)
        }
    }
}
