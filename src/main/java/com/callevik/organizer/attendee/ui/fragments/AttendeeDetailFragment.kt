/*
 * Shows one attendee, found by barcode, and lets staff check them in or out from it.
 * AttendeeDetailViewModel loads the attendee, order, event and notes. Its LiveData stores the
 * attendee in attendeeSyncDbo and calls render, which rebuilds every section from that object and
 * the view model's cached fields. The check-in button sends events to CheckInViewModel, and its
 * result, time-bound and effect flows come back to updateAttendeeStatus, the status panel and the
 * effect handler. The companion object turns a scanned code, either a ticket barcode or a race-bib
 * secondary code, into one attendee before opening or replacing this screen.
 */
package com.callevik.organizer.attendee.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.language.core.Either
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.attendee.BarcodeSync.CheckInMethod
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.application.fragments.NfcScanProcessor
import com.callevik.organizer.attendee.ui.viewmodel.AttendeeDetailViewModel
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffectHandler
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEvent
import com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel
import com.callevik.organizer.checkin.ui.presentation.viewmodel.TimeBoundScanResult
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.AttendeeSyncPermissionDialogs
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.getEventGroupEvent
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.SecondaryAssignmentListener
import com.callevik.organizer.databinding.AttendeeDetailsAnswerHolderBinding
import com.callevik.organizer.databinding.AttendeeDetailsFragmentBinding
import com.callevik.organizer.notes.NotesCommonNavigation
import com.callevik.organizer.notes.fragments.NotesListFragment
import com.callevik.organizer.notes.ui.NotesPartialListEventsListener
import com.callevik.organizer.notes.ui.NotesPartialListViewHolder
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * Shows all the details of an attendee for a given barcode
 */
@AndroidEntryPoint
class AttendeeDetailFragment :
    CommonFragment<AttendeeDetailsFragmentBinding>(),
    NfcScanProcessor,
    SecondaryAssignmentListener {

    /**
     * Factory that providesFactory combines with this screen's event id, barcode and check-in
     * method to build the attendee view model.
     */
    @Inject
    internal lateinit var viewModelFactory: AttendeeDetailViewModel.Factory

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var effectHandler: CheckInBottomSheetEffectHandler

    @Inject
    internal lateinit var notesCommonNavigation: NotesCommonNavigation

    /**
     * Created lazily. Its first access is viewModel.loadInitial() in setObserver, called from
     * createBinding. barcode and checkInMethod are lateinit, so they must be filled before
     * createBinding runs, or the lambda throws UninitializedPropertyAccessException.
     */
    private val viewModel: AttendeeDetailViewModel by viewModels {
        AttendeeDetailViewModel.providesFactory(
            viewModelFactory,
            eventId,
            barcode,
            checkInMethod
        )
    }

    /**
     * Drives the check-in bottom sheet and check-in/out requests. Results arrive through the flows
     * collected in setObserver.
     */
    private val checkInViewModel: CheckInViewModel by viewModels()

    /**
     * Built at the end of createBinding and only bound in render once notes or a notes error
     * exist.
     */
    private var notesViewHolder: NotesPartialListViewHolder? = null

    /**
     * The key matches the "barcode_num" extra written by screenBuilder. This barcode also drives
     * the race-bib lookup in render and the activity log link.
     */
    @InstanceState(
        value = "barcode_num",
        required = true
    )
    private lateinit var barcode: String

    @InstanceState(
        value = "check_in_method",
        required = true
    )
    lateinit var checkInMethod: BarcodeSync.CheckInMethod

    /**
     * Optional. It goes to the view model, and onScan uses it as the event to search until an
     * attendee has loaded.
     */
    @InstanceState(
        value = "attendee_event_id",
        required = false
    )
    private var eventId: String? = null

    /**
     * When true, the order number is shown in the secondary text colour and tapping it opens
     * nothing.
     */
    @InstanceState(
        value = "is_multi_session_flow",
        required = false
    )
    private var isMultiSessionFlow: Boolean = false

    /**
     * Set only by the attendeeSyncDboLiveData observer. Clicks and check-in results can arrive
     * before that first emission, so most handlers check isInitialized first.
     */
    lateinit var attendeeSyncDbo: AttendeeSyncDbo

    /**
     * Wires the toolbar, refresh, navigation and check-in listeners onto the new binding, and
     * starts loading through setObserver. Each listener reads attendeeSyncDbo only when tapped, so
     * it always sees the latest loaded attendee.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AttendeeDetailsFragmentBinding {
        return AttendeeDetailsFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle(R.string.my_events_attendee_detail_title)
            setObserver()

            // Plays the start sound and refetches. render stops the spinner and plays the
            // completion sound once both attendee and order are present.
            swipeRefreshLayout.setOnRefreshListener {
                MediaManager.play(context, R.raw.sound_refresh_start)
                viewModel.fetchAttendeeSync()
            }
            // Points the pull-to-refresh gesture at the inner scroll view, so it only triggers
            // when that view is scrolled to the top.
            swipeRefreshLayout.setTarget(content.scrollView)

            // The guest number section shows the order id, so this opens the same order details
            // screen as the order row, with an analytics event logged first.
            content.guestNumber.setOnClickListener {
                if (!::attendeeSyncDbo.isInitialized) return@setOnClickListener
                logAnalyticsEvent(AnalyticsAction.VIEW_GUEST_DETAIL)
                val eventId = attendeeSyncDbo.attendeeSync.eventId
                val screenBuilder = OrderDetailsFragment.screenBuilder(
                    eventId = eventId,
                    orderId = attendeeSyncDbo.attendeeSync.orderId,
                    category = analyticsCategory
                )
                screenBuilder.open(activity)
            }

            // Passing null removes any click handling in the multi-session flow. Otherwise a tap
            // before the attendee loads is silently ignored.
            content.order.setOnClickListener(
                if (isMultiSessionFlow) {
                    null
                } else {
                    View.OnClickListener {
                        if (::attendeeSyncDbo.isInitialized) {
                            val eventId = attendeeSyncDbo.attendeeSync.eventId
                            OrderDetailsFragment.screenBuilder(
                                eventId = eventId,
                                orderId = attendeeSyncDbo.attendeeSync.orderId,
                                category = analyticsCategory
                            ).open(activity)
                        }
                    }
                }
            )

            // Takes a non-null activity before launching, so the coroutine never sees a detached
            // fragment's null activity.
            content.secondarySection.setOnClickListener {
                if (!::attendeeSyncDbo.isInitialized) return@setOnClickListener
                val activity = activity ?: return@setOnClickListener
                lifecycleScope.launch {
                    onSecondaryAssociationClick(this@AttendeeDetailFragment, activity)
                }
            }
            // Uses this screen's barcode field rather than the loaded attendee's barcode. The
            // event id comes from the attendee.
            content.activityLog.setOnClickListener {
                if (!::attendeeSyncDbo.isInitialized) return@setOnClickListener
                val activity = activity ?: return@setOnClickListener
                val eventId = attendeeSyncDbo.attendeeSync.eventId
                HistoryWebViewFragment.screenBuilder(
                    eventId = eventId,
                    barcodeId = barcode
                ).open(activity)
            }
            // The analytics event is sent before the action. The current isCheckedIn flag then
            // picks check-out or check-in. The outcome returns asynchronously through
            // checkinResult or checkoutResult.
            checkInOutButtonViewGroup.setOnClickListener {
                if (!::attendeeSyncDbo.isInitialized) return@setOnClickListener
                checkInViewModel.event(
                    event = CheckInBottomSheetEvent.TrackAttendeeCtaClick(
                        attendeeSyncDbo = attendeeSyncDbo,
                        checkInMethod = CheckInMethod.ATTENDEE_DETAIL
                    )
                )
                if (attendeeSyncDbo.attendeeSync.barcodeSync.isCheckedIn) {
                    checkInViewModel.event(
                        event = CheckInBottomSheetEvent.OnCheckOutClick(
                            attendeeSyncDbo = attendeeSyncDbo,
                            checkInMethod = CheckInMethod.ATTENDEE_DETAIL
                        )
                    )
                } else {
                    checkInViewModel.event(
                        event = CheckInBottomSheetEvent.OnCheckInClick(
                            attendeeSyncDbo = attendeeSyncDbo,
                            checkInMethod = CheckInMethod.ATTENDEE_DETAIL
                        )
                    )
                }
            }
            // Lets the notes list scroll together with the outer scroll view instead of consuming
            // scroll gestures itself.
            content.notes.notesRecyclerView.isNestedScrollingEnabled = false
            // The second argument is passed as true.
            notesViewHolder = NotesPartialListViewHolder(content.notes, true)
        }
    }

    /**
     * Returns null, meaning no overlay, while the organizer event is not loaded yet. Once an event
     * lacks the attendee check-in permission, the permission overlay replaces the content and
     * render returns early.
     */
    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val organizerEvent = viewModel.organizerEvent ?: return null
        return if (!organizerEvent.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
            createCustomPermissionOverlayView(
                inflater = inflater,
                parent = parent,
                actionBarTitleId = R.string.my_events_attendee_detail_title,
                msgId = R.string.you_dont_have_access_to_attendee_list
            )
        } else {
            null
        }
    }

    /**
     * Starts the initial load, then registers observers. The `!!` means a null attendee emission
     * throws NullPointerException.
     */
    private fun setObserver() {
        viewModel.loadInitial()

        viewModel.attendeeSyncDboLiveData.observe(this) { attendeeSyncDbo ->
            this@AttendeeDetailFragment.attendeeSyncDbo = attendeeSyncDbo!!
            render(this@AttendeeDetailFragment.attendeeSyncDbo)
        }

        // A successful refresh hides the error banner and re-renders from the stored attendee. An
        // error shows the banner, and Running states leave the screen unchanged.
        viewModel.dataChangeFlow.observe(this) {
            when (it) {
                is ResourceState.Success -> {
                    hideBanner()
                    if (::attendeeSyncDbo.isInitialized) {
                        render(attendeeSyncDbo)
                    }
                }
                is ResourceState.Error -> {
                    onFetchFailed(it.error)
                }
                is ResourceState.Running -> {
                    // do nothing
                }
            }
        }

        // These flows are collected in the view lifecycle scope, so collection stops when the
        // fragment's view is destroyed.
        checkInViewModel.checkinResult
            .onEach {
                updateAttendeeStatus(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        checkInViewModel.checkoutResult
            .onEach {
                updateAttendeeStatus(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        checkInViewModel.timeBoundResult
            .onEach { showTimeBoundStatus(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Effects such as navigation or dialogs are handed to the injected handler along with this
        // fragment as the host.
        checkInViewModel.effect
            .onEach { effectHandler.handle(this, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Does nothing when the view is gone. Otherwise it fills the status panel with the scan
     * status, the allowed check-in time and an optional call to action, and lets the user force a
     * check-in before the panel dismisses itself.
     */
    private fun showTimeBoundStatus(result: TimeBoundScanResult) {
        binding?.timeboundScannerStatusPanel?.apply {
            val onCtaClick = buildTimeBoundClickListener(result)
            update(
                result.status,
                null,
                null,
                null,
                result.boundedCheckinTime,
                onCtaClick
            )
            setOnCheckInAnywayClickListener {
                checkInViewModel.event(CheckInBottomSheetEvent.OnCheckInAnywayClick)
            }
            showWithAutoDismiss()
        }
    }

    /**
     * Returns null when the result lacks an event id or barcode, so the panel has no call to
     * action. Otherwise it opens a fresh detail screen for that barcode with this screen's
     * check-in method and the default non-multi-session flag.
     */
    private fun buildTimeBoundClickListener(result: TimeBoundScanResult): View.OnClickListener? {
        val eventId = result.eventId ?: return null
        val barcode = result.barcode ?: return null
        return View.OnClickListener {
            screenBuilder(
                eventId = eventId,
                analyticsCategory = analyticsCategory,
                barcodeNum = barcode,
                checkInMethod = checkInMethod
            ).open(activity)
        }
    }

    /**
     * Refetches every time the screen returns to the foreground, so changes made on other screens
     * show up.
     */
    override fun onResume() {
        super.onResume()

        refresh()
    }

    /**
     * Also refetches after a screen opened from here reports success.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)

        refresh()
    }

    private fun refresh() {
        viewModel.fetchAttendeeSync()
    }

    /**
     * Before an attendee is loaded, the event id passed to this screen is used instead. With
     * replace set and goBack unset, the new attendee swaps this screen in
     * place.
     */
    override fun onScan(number: String): Boolean {
        ELog.i("scanner barcode event in: ${javaClass.name}")
        openOnBarcodeScan(
            currentActivity = activity,
            number = number,
            analyticsCategory = analyticsCategory,
            checkInMethod = checkInMethod,
            goBack = false,
            replace = true,
            eventId = if (::attendeeSyncDbo.isInitialized) attendeeSyncDbo.attendeeSync.eventId else eventId
        )
        return true
    }

    /**
     * After a secondary code is assigned, the attendee is refetched so the secondary section shows
     * the new code.
     */
    override fun onAssignmentComplete(attendee: AttendeeSyncDbo) {
        viewModel.fetchAttendeeSync()
    }

    /**
     * Fills every section from the attendee plus the view model's order, attendee details and
     * notes. It returns early without a context, binding or organizer event, or while the
     * permission overlay is shown. It runs on every attendee emission, successful refresh, failed
     * refresh and check-in result.
     */
    private fun render(attendeeSyncDbo: AttendeeSyncDbo) {
        val context = context ?: return
        val binding = binding ?: return
        val organizerEvent = viewModel.organizerEvent ?: return

        if (isOverlayed()) {
            return
        }

        val order = viewModel.order
        val attendee = viewModel.attendee

        // The spinner stays until both attendee and order exist. The refresh spinner is stopped,
        // and the completion sound played, only in that loaded case.
        if (attendee == null || order == null) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
                MediaManager.play(context, R.raw.sound_refresh_complete)
            }
        }

        // A ticket class id missing from the organizer event throws AssertionError and crashes the
        // screen rather than rendering partial data.
        val ticketClass = organizerEvent.getTicketClass(attendeeSyncDbo.attendeeSync.ticketClassId)
                ?: throw AssertionError(
                        "Can't get ticket class with ID ${attendeeSyncDbo.attendeeSync.ticketClassId}"
                            + " for $organizerEvent"
                )
        val eventGroupEvent = organizerEvent.getEventGroupEvent(ticketClass.eventId)
        // Uses the event-group event for the ticket's event when one exists, otherwise the
        // organizer event's own event. If neither exists, rendering stops here.
        val event = eventGroupEvent ?: organizerEvent.event ?: return

        // An empty or null guestListId means a regular order, showing order number and date. Any
        // guest list id swaps those for the guest number section.
        if (TextUtils.isEmpty(attendeeSyncDbo.attendeeSync.guestListId)) {
            binding.content.orderNumberSection.visibility = View.VISIBLE
            binding.content.dateSection.visibility = View.VISIBLE
            binding.content.guestNumberSection.visibility = View.GONE
        } else {
            binding.content.orderNumberSection.visibility = View.GONE
            binding.content.dateSection.visibility = View.GONE
            binding.content.guestNumberSection.visibility = View.VISIBLE
        }

        binding.content.name.text = attendeeSyncDbo.attendeeSync.displayName
        // The email row is hidden whenever the display email comes back null or empty.
        val displayEmail = OrderUtils.getDisplayEmail(attendee?.email)
        binding.content.email.text = displayEmail
        binding.content.email.visibility = if (displayEmail.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.content.ticketType.setText(attendeeSyncDbo.attendeeSync.ticketClassName)

        // The event name row appears only for tickets that belong to an event-group event.
        if (eventGroupEvent != null) {
            binding.content.eventName.visibility = View.VISIBLE
            binding.content.eventName.setText(eventGroupEvent.textName)
        } else {
            binding.content.eventName.visibility = View.GONE
        }

        binding.content.order.setText(attendeeSyncDbo.attendeeSync.orderId)
        binding.content.order.setTextColor(
            if (isMultiSessionFlow) {
                android.R.attr.textColorSecondary
            } else {
                android.R.attr.colorAccent
            }
        )

        // Order date, sale and payment need both attendee and order. Until then blank placeholders
        // stand in, and the date one spans two lines.
        if (attendee != null && order != null) {
            // orderDate may not load yet if there isn't an order
            binding.content.orderDate.setText(OrganizerDateUtils.getOrderDisplayDate(context.resources, event, order))
            binding.content.sale.setText(OrderUtils.getSaleString(context, order))
            binding.content.payment.setText(OrderUtils.getPaymentString(context, order))
        } else {
            binding.content.orderDate.setText(" \n ")
            binding.content.sale.setText(" ")
            binding.content.payment.setText(" ")
        }

        // The delivery method row needs only the attendee details, not the order.
        if (attendee != null) {
            binding.content.deliveryMethod.visibility = View.VISIBLE
            binding.content.deliveryMethod.setText(DeliveryMethod.getDeliveryMethodText(context, attendee))
        } else {
            binding.content.deliveryMethod.visibility = View.GONE
        }

        // The seat row shows only when an assigned unit has a non-empty description.
        if (attendee?.assignedUnit != null && !TextUtils.isEmpty(attendee.assignedUnit?.description)) {
            binding.content.seat.visibility = View.VISIBLE
            binding.content.seat.setText(attendee.assignedUnit?.description)
        } else {
            binding.content.seat.visibility = View.GONE
        }

        // Clears previously inflated answers first. Without this, every re-render would append
        // duplicate rows.
        binding.content.answersSection.removeAllViews()
        // Questions with null or empty answers are skipped, so a fully unanswered attendee adds no
        // rows.
        attendee?.answers
            ?.filter { !it.answer.isNullOrEmpty() }
            ?.forEach { answer ->
                val answerBinding = AttendeeDetailsAnswerHolderBinding.inflate(
                    LayoutInflater.from(context),
                    binding.content.answersSection,
                    false
                )

                answerBinding.text1.text = answer.question
                answerBinding.text2.text = answer.answer

                binding.content.answersSection.addView(answerBinding.root)
            }

        // Looks up the race-bib association for this screen's barcode. The result decides the
        // secondary code text below.
        val association = AssociationDao.getInstance().getMostRelevantAssociationForBarcode(
                organizerEvent,
                barcode,
                Association.Type.RACE_BIB
        )
        // For secondary-assignment tickets the code row has three states. With no association it
        // shows "unassigned" in the accent colour. An inactive association shows the revoked text
        // with the old value in the error colour. Otherwise it shows the code in the accent
        // colour.
        when (ticketClass.isSecondaryAssignment) {
            true -> {
                binding.content.showSecondarySection = true
                if (association == null) {
                    binding.content.secondaryCode.setTextColor(
                        ResUtils.getColor(context, R.attr.colorAccent)
                    )
                    binding.content.secondaryCode.text =
                        getString(R.string.my_events_order_details_assign_unassigned)
                } else if (!association.isActive) {
                    binding.content.secondaryCode.setTextColor(
                        ContextCompat.getColor(context, R.color.error)
                    )
                    binding.content.secondaryCode.text =
                        getString(R.string.my_events_attendee_detail_revoked_secondary, association.value)
                } else {
                    binding.content.secondaryCode.setTextColor(
                        ResUtils.getColor(context, R.attr.colorAccent)
                    )
                    binding.content.secondaryCode.text = association.value
                }
            }
            false -> binding.content.showAnswerSection = false
        }

        // Recomputed from what was actually inflated, so the answer section shows only when at
        // least one answer row exists.
        binding.content.showAnswerSection = binding.content.answersSection.childCount > 0

        // A checked-in attendee gets a check-out button with the icon at 0°. Otherwise the button
        // reads check in and the icon turns to -180°, animated from its current angle.
        if (attendeeSyncDbo.attendeeSync.barcodeSync.isCheckedIn) {
            binding.buttonText.setText(R.string.check_out)
            binding.buttonImage.animate().rotation(0f)
        } else {
            binding.buttonText.setText(R.string.check_in)
            binding.buttonImage.animate().rotation(180f.unaryMinus())
        }

        // A refund takes priority: the refunded notice shows and the button hides. An invalid but
        // unrefunded attendee hides both. Only a valid, unrefunded attendee gets the button.
        if (attendeeSyncDbo.attendeeSync.barcodeSync.isRefunded) {
            binding.refundedViewGroup.visibility = View.VISIBLE
            binding.checkInOutButtonViewGroup.visibility = View.GONE
        } else if (!attendeeSyncDbo.attendeeSync.isValid) {
            binding.refundedViewGroup.visibility = View.GONE
            binding.checkInOutButtonViewGroup.visibility = View.GONE
        } else {
            binding.refundedViewGroup.visibility = View.GONE
            binding.checkInOutButtonViewGroup.visibility = View.VISIBLE
        }

        val invitedBy = attendeeSyncDbo.attendeeSync.invitedBy
        if (invitedBy.isNullOrEmpty()) {
            binding.content.invitedBy.visibility = View.GONE
        } else {
            binding.content.invitedBy.setText(invitedBy)
            binding.content.invitedBy.visibility = View.VISIBLE
        }

        binding.content.guestNumber.setText(attendeeSyncDbo.attendeeSync.orderId)

        // Created on each render so its callbacks use the attendee passed to this render.
        val notesListener = object : NotesPartialListEventsListener {
            override fun onReloadNotes() {
                viewModel.fetchNotes(attendeeSyncDbo)
            }

            override fun onViewAllNotes() {
                NotesListFragment.screenBuilder(attendeeSyncDbo.attendeeSync)
                    .open(activity)
            }

            override fun onAddNote() {
                notesCommonNavigation.onAddNoteClicked(
                    fragment = this@AttendeeDetailFragment,
                    notes = viewModel.notes,
                    attendee = attendeeSyncDbo.attendeeSync
                )
            }
        }

        // Notes bind only once loaded. The error view is applied separately, so when both are set
        // the error call comes last.
        viewModel.notes?.also {
            notesViewHolder?.bind(organizerEvent, event.eventId, it, notesListener)
        }

        viewModel.notesLoadError?.also {
            notesViewHolder?.showError(it, notesListener)
        }
    }

    /**
     * A success logs a check-in or undo analytics action depending on the new state. A failure
     * maps to a permission dialog, a ticket restriction dialog, the secondary assignment flow, the
     * pay-at-door flow, or a generic snackbar. Either way the screen is then re-rendered when an
     * attendee is loaded.
     */
    private fun updateAttendeeStatus(
        results: Either<CheckInStatus.Error, CheckInStatus.Success>
    ) {
        when (results) {
            is Either.Right -> {
                Analytics.logAnalyticsEvent(
                    context,
                    analyticsCategory,
                    if (results.value.isCheckedIn) {
                        AnalyticsAction.CHECKIN_SWIPE
                    } else {
                        AnalyticsAction.UNDO_CHECKIN_SWIPE
                    }
                )
            }
            is Either.Left -> {
                when (results.value.checkInError) {
                    CheckInError.NO_PERMISSION -> {
                        AttendeeSyncPermissionDialogs.showPermissionRestrictionDialog(requireContext())
                    }
                    CheckInError.RESTRICTED -> {
                        AttendeeSyncPermissionDialogs.showTicketRestrictionDialog(requireContext())
                    }
                    CheckInError.SECONDARY_ASSIGNMENT -> {
                        checkInViewModel.event(
                            event = CheckInBottomSheetEvent.StartSecondaryAssignment(analyticsCategory)
                        )
                    }
                    // Reads attendeeSyncDbo without an isInitialized check, so this branch relies
                    // on the attendee having already loaded.
                    CheckInError.PAY_AT_DOOR -> {
                        checkInViewModel.event(
                            event = CheckInBottomSheetEvent.StartPayAtTheDoorFlow(
                                attendeeSyncDbo = attendeeSyncDbo,
                                checkInMethod = CheckInMethod.ATTENDEE_DETAIL,
                                analyticsCategory = analyticsCategory
                            )
                        )
                    }
                    else -> {
                        SnackbarTools.newInstance(
                            simpleWrapperActivity,
                            getString(R.string.my_events_barcode_update_error)
                        ).show()
                    }
                }
            }
        }

        if (::attendeeSyncDbo.isInitialized) {
            render(attendeeSyncDbo)
        }
    }

    /**
     * Slides the banner up by 1.5 times its height so it is fully out of view. For example, a 48
     * px height moves it to -72 px.
     */
    private fun hideBanner() {
        val binding = binding ?: return
        binding.notification.animate()
                .translationY(-(1.5f * resources.getDimensionPixelSize(R.dimen.styleguide_notification_height)))
    }

    /**
     * Sets the message, then slides the banner back to its resting position at 0.
     */
    private fun showBanner(message: Int) {
        val binding = binding ?: return
        binding.notification.setText(message)
        binding.notification.animate().translationY(0f)
    }

    /**
     * HTTP 403 shows the access-denied message, and any other failure shows the generic error. The
     * stored attendee is re-rendered so the rest of the screen stays populated.
     */
    private fun onFetchFailed(exception: ConnectionException) {
        when {
            exception.httpStatusCode == 403 -> {
                showBanner(R.string.my_events_attendee_detail_denied)
            }
            else -> {
                showBanner(R.string.my_events_attendee_detail_error)
            }
        }

        if (::attendeeSyncDbo.isInitialized) {
            render(attendeeSyncDbo)
        }
    }

    /**
     * Each new check-in state replaces the bottom sheet's composable content with one built from
     * that state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkInViewModel.state
            .onEach { state ->
                binding?.checkInBottomSheet?.setContent {
                    CheckInBottomSheetContent(this@AttendeeDetailFragment, state).invoke()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * Resolves a scanned number to exactly one attendee before navigating. It searches the
         * given event, or the current organizer event when eventId is null, and returns silently
         * if neither is found. The number is matched against ticket barcodes and race-bib
         * association values. For example, if the number is barcode B and it matches a single
         * association, that association must point back to B. If it points elsewhere, or two or
         * more associations match, the scan is rejected as ambiguous.
         */
        @JvmStatic
        fun openOnBarcodeScan(
            currentActivity: Activity?,
            number: String,
            analyticsCategory: AnalyticsCategory,
            checkInMethod: CheckInMethod,
            goBack: Boolean,
            replace: Boolean,
            eventId: String? = null
        ) {
            if (currentActivity == null) {
                return
            }
            val organizerEvent: OrganizerEvent = (
                if (eventId != null) {
                    OrganizerEventDao.getInstance().getOrganizerEventByPk(eventId)
                } else {
                    OrganizerEventDao.getCurrentOrganizerEvent(currentActivity)
                }
            ) ?: return

            var attendeeSyncDbo = AttendeeSyncDao.getInstance().getAttendeeByBarcode(
                organizerEvent,
                number
            )
            val associations = AssociationDao.getInstance().getAssociationsByValue(
                organizerEvent,
                number,
                Association.Type.RACE_BIB
            )

            // Set only when exactly one association matches. An inactive association leads to a
            // warning dialog below instead of opening directly.
            var revokedSecondaryCode = false
            if (attendeeSyncDbo != null) {
                if (associations.size == 1) {
                    if (attendeeSyncDbo.attendeeSync.barcodeSync.barcode != associations[0].barcodeNumber) {
                        ELog.i("Can't build attendee detail view because we have an attendee and a secondary code with the same code")
                        showErrorDialog(currentActivity, R.string.my_events_multiple_attendees_with_same_code)
                        return
                    }
                } else if (associations.isNotEmpty()) {
                    ELog.i("Can't build attendee detail view because we have an attendee and a secondary code with the same code")
                    showErrorDialog(currentActivity, R.string.my_events_multiple_attendees_with_same_code)
                    return
                }
            }

            // A single matching association replaces the attendee with the owner of the
            // association's barcode. This lets a race-bib number open the ticket holder. Several
            // matches with no barcode attendee are also rejected.
            if (associations.size == 1) {
                revokedSecondaryCode = !associations[0].isActive
                attendeeSyncDbo = AttendeeSyncDao.getInstance().getAttendeeByBarcode(
                    organizerEvent,
                    associations[0].barcodeNumber
                )
            } else if (associations.size > 1) {
                ELog.i("Can't build attendee detail view because we have multiple barcodes with the same code")
                showErrorDialog(currentActivity, R.string.my_events_multiple_attendees_with_same_code)
                return
            }

            // No attendee found: if the event has never finished a barcode sync, the dialog says
            // so. Otherwise it reports that no attendee matches.
            if (attendeeSyncDbo == null) {
                if (organizerEvent.lastBarcodeSync == null) {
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

            // A revoked secondary code still lets the user reach the attendee, but only through
            // the dialog's button. The message changes when the attendee has another active
            // race-bib code.
            if (revokedSecondaryCode) {
                ELog.i("Found revoked secondary code: $number")
                val mostRelevantAssociation = AssociationDao.getInstance().getMostRelevantAssociationForBarcode(
                    organizerEvent,
                    attendeeSyncDbo.attendeeSync.barcodeSync.barcode,
                    Association.Type.RACE_BIB
                )
                val messageRes = if (mostRelevantAssociation != null && mostRelevantAssociation.isActive) {
                    R.string.my_events_error_dialog_message_secondary_code_is_revoked_with_another_valid_code
                } else {
                    R.string.my_events_error_dialog_message_secondary_code_is_revoked
                }
                showErrorDialog(
                    currentActivity,
                    messageRes,
                    R.string.my_events_error_dialog_button_text_go_to_attendee_details
                ) {
                    // attendeeSyncDbo is a var captured by this lambda, so it is not smart-cast.
                    // It is non-null here because the null case returned above.
                    openScreen(
                        currentActivity,
                        attendeeSyncDbo!!,
                        analyticsCategory,
                        checkInMethod,
                        goBack,
                        replace
                    )
                }
                return
            }

            openScreen(currentActivity, attendeeSyncDbo, analyticsCategory, checkInMethod, goBack, replace)
        }

        /**
         * Closes any open dialogs first. A buttonRes of 0, the default, means an inform dialog
         * with no extra button, and the runnable is then ignored.
         */
        private fun showErrorDialog(
            context: Context,
            messageRes: Int,
            buttonRes: Int = 0,
            runnable: (() -> Unit)? = null
        ) {
            DialogUtils.dismissAll(context)
            val pair = if (buttonRes != 0) {
                context.getString(buttonRes) to { if (runnable != null) runnable() }
            } else {
                null
            }
            DialogUtils.inform(
                context,
                R.drawable.ic_cross_48dp,
                context.getString(messageRes),
                pair
            )
        }

        @JvmStatic
        fun screenBuilder(
            eventId: String,
            analyticsCategory: AnalyticsCategory,
            barcodeNum: String,
            checkInMethod: CheckInMethod,
            isMultiSessionFlow: Boolean = false
        ): ScreenBuilder {
            return ScreenBuilder(AttendeeDetailFragment::class.java)
                .setAnalyticsCategory(analyticsCategory)
                .putExtra("barcode_num", barcodeNum)
                .putExtra("check_in_method", checkInMethod)
                .putExtra("attendee_event_id", eventId)
                .putExtra("is_multi_session_flow", isMultiSessionFlow)
        }

        /**
         * Optionally pops the current screen first, but only inside a SimpleWrapperActivity. It
         * then clears dialogs and opens or replaces with the attendee's own barcode. For a
         * race-bib scan that is the owner's ticket barcode, not the scanned number. The
         * multi-session flag is left at its default false.
         */
        internal fun openScreen(
            activity: Activity,
            attendee: AttendeeSyncDbo,
            analyticsCategory: AnalyticsCategory,
            checkInMethod: CheckInMethod,
            goBack: Boolean,
            replace: Boolean
        ) {
            if (goBack && activity is SimpleWrapperActivity) {
                activity.goBack()
            }
            DialogUtils.dismissAll(activity)
            val screenBuilder = screenBuilder(
                eventId = attendee.attendeeSync.eventId,
                analyticsCategory = analyticsCategory,
                barcodeNum = attendee.attendeeSync.barcodeSync.barcode,
                checkInMethod = checkInMethod
            )
            if (replace) {
                ELog.i("Replace current attendee details with new code")
                screenBuilder.replace(activity)
            } else {
                ELog.i("Open attendee details with new code")
                screenBuilder.open(activity)
            }
        }
    }
}
