/*
 * Shows the check-in attendee list for the current organizer event, either as the main list with
 * "all" and guest-list tabs or as a search screen, depending on the flag that screenBuilder puts
 * in the extras. Each emission of the organizer event from AttendeesViewModel wires the date and
 * search views and calls update, which passes the search text and tab to the BarcodeAdapter. The
 * adapter reports back through onAttendeeShown, and handleAttendeeShown then picks the empty or
 * content state and the scan button's visibility. Check-in actions go from the adapter callbacks
 * to CheckInViewModel as events, and its result, time-bound and effect flows return to this
 * fragment. Barcode sync runs between onResume and onPause, and its progress arrives through
 * onEventMainThread, which drives the loading message and the pull-to-refresh spinner.
 */
package com.callevik.organizer.attendee.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.callevik.android.analytics.Develytics
import com.callevik.android.language.core.Either
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.components.utilities.DebouncedCall
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.application.services.MyEventsService
import com.callevik.organizer.attendee.ui.viewmodel.AttendeesViewModel
import com.callevik.organizer.attendee.usecase.ShouldEnableBarCodeScan
import com.callevik.organizer.attendee.utilities.CheckinExternalNavigation
import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffectHandler
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEvent
import com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel
import com.callevik.organizer.checkin.ui.presentation.viewmodel.TimeBoundScanResult
import com.callevik.organizer.common.utilities.CommonExternalNavigation
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.common.utilities.setEventDate
import com.callevik.organizer.common.utilities.SyncStatusManager
import com.callevik.organizer.database.AttendeeSyncPermissionDialogs
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.AttendeesFragmentBinding
import com.callevik.organizer.devices.domain.GetDeviceInfo
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.organizer.sync.IsEnableCheckinScanWhileSyncingEnabled
import com.callevik.organizer.sync.barcodes.BarcodeSyncState
import com.callevik.organizer.sync.barcodes.BarcodeSyncStatus
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.logAnalyticsScreen
import com.callevik.shared.utilities.ScreenBuilder
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The view binding is owned by the base class and is read here through the nullable binding and
 * mBinding properties, so most helpers return early when the view is gone; the class also acts as
 * its own pull-to-refresh listener.
 */
@AndroidEntryPoint
internal open class AttendeesFragment :
    Hilt_AttendeesFragment<AttendeesFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used to start the attendee view and trace in onCreate, and to start them again on each
     * pull-to-refresh.
     */
    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    lateinit var getDeviceInfo: GetDeviceInfo

    /**
     * A suspend-invoked check, called once per onResume; its result is kept in
     * scanWhileSyncingEnabled for update to read.
     */
    @Inject
    lateinit var isScanWhileSyncingEnabled: IsEnableCheckinScanWhileSyncingEnabled

    @Inject
    protected lateinit var checkinExternalNavigation: CheckinExternalNavigation

    @Inject
    lateinit var commonExternalNavigation: CommonExternalNavigation

    /**
     * Receives every effect emitted by checkinViewModel, together with this fragment as the host.
     */
    @Inject
    internal lateinit var effectHandler: CheckInBottomSheetEffectHandler

    /**
     * Assigned in setAdapter during createBinding; updateAttendeeStatus, considerShowingScanFAB
     * and the sync handlers read it, so they must not run before the binding is created.
     */
    private lateinit var adapter: BarcodeAdapter
    /**
     * Holds the last search text handed to the adapter. It stays null on the main list, so there
     * update always takes its reload branch; it also starts null, so the first update on the
     * search screen takes that branch too.
     */
    private var filter: String? = null

    /**
     * 0 is the "all" tab and 1 is the guest-list tab, following the order in setTabs; it uses the
     * same key that screenBuilder writes as an extra.
     */
    @InstanceState(required = true, value = "currentTab")
    private var currentTab = 0

    @Inject
    internal lateinit var organizerAnalytics: OrganizerAnalytics

    /**
     * Uses the same key as the extra written by screenBuilder. It switches between the search
     * field and the toolbar, hides the options menu, and chooses the check-in method reported for
     * CTA clicks.
     */
    @InstanceState(required = true, value = IS_SEARCH_SCREEN_KEY)
    private var isSearchScreen = false
    /**
     * Created in createBinding and started and stopped in step with onResume and onPause.
     */
    private var syncStatusManager: SyncStatusManager? = null

    @Inject
    protected lateinit var shouldEnableBarCodeScan: ShouldEnableBarCodeScan
    /**
     * Stays false until the onResume coroutine sets it; update reads it only while the first
     * barcode sync has not finished.
     */
    private var scanWhileSyncingEnabled = false

    internal val viewModel: AttendeesViewModel by viewModels()

    internal val checkinViewModel: CheckInViewModel by viewModels()

    /**
     * Typing does not filter directly. It re-requests the organizer event through this debounced
     * wrapper, the LiveData emission then runs update(false), and update reads the current search
     * text.
     */
    private val delayedUpdate: DebouncedCall =
        debounce { viewModel.getCurrentNonNullOrganizerEvent() }

    /**
     * Turns adapter actions into CheckInBottomSheetEvent messages for checkinViewModel; the
     * outcomes come back through its checkinResult and checkoutResult flows, which setObserver
     * subscribes to.
     */
    private val barcodeAdapterCallbacks = BarcodeAdapter.Callbacks(
        onCheckin = { dbo, method ->
            checkinViewModel.event(CheckInBottomSheetEvent.OnCheckInClick(dbo, method))
        },
        onCheckOut = { dbo, method ->
            checkinViewModel.event(CheckInBottomSheetEvent.OnCheckOutClick(dbo, method))
        },
        onAttendeeCtaView = {
            checkinViewModel.event(CheckInBottomSheetEvent.TrackAttendeeCtaView(it))
        },
        onAttendeeCardView = {
            checkinViewModel.event(CheckInBottomSheetEvent.TrackAttendeeCardView(it))
        },
        onAttendeeCardClick = {
            checkinViewModel.event(CheckInBottomSheetEvent.TrackAttendeeCardClick(it))
        },
        onAttendeeCtaClick = {
            checkinViewModel.event(
                CheckInBottomSheetEvent.TrackAttendeeCtaClick(
                    attendeeSyncDbo = it,
                    checkInMethod = if (isSearchScreen) {
                        // CTA clicks are reported as SEARCH on the search screen and as
                        // ATTENDEE_LIST on the main list; the adapter's attendee-shown callback is
                        // posted to the UI thread before it reaches handleAttendeeShown.
                        BarcodeSync.CheckInMethod.SEARCH
                    } else {
                        BarcodeSync.CheckInMethod.ATTENDEE_LIST
                    }
                )
            )
        },
        onAttendeeShown = { noAttendee, currentFilter ->
            runOnUI { handleAttendeeShown(noAttendee, currentFilter) }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Start both the view and the trace.
        develytics.startView(CheckInFlowAnalytics.ViewInfo.showAttendees)
        develytics.startTrace(CheckInFlowAnalytics.Traces.showAttendees)
    }

    /**
     * setObserver runs before the adapter exists, but any immediate update or handleAttendeeShown
     * call reads the binding through the base class and returns early while it is null.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AttendeesFragmentBinding {
        val binding = AttendeesFragmentBinding.inflate(inflater, container, false)

        // Reports the "CheckIn" screen each time the layout is inflated.
        logAnalyticsScreen("CheckIn")

        setObserver()
        setToolbar(binding.toolbar)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Converts 80 dp to pixels for the end of the refresh spinner's travel; for example, a
        // density of 2.625 gives 80 × 2.625 = 210 px.
        binding.swipeRefreshLayout.setProgressViewEndTarget(
            false,
            (requireContext().resources.displayMetrics.density * 80).roundToInt()
        )
        // Must run before anything touches adapter, which is lateinit.
        setAdapter(binding)
        setTabs(binding)
        // The scan button starts hidden; onResume, update and considerShowingScanFAB decide later
        // whether to show it.
        binding.scanFab.visibility = View.GONE
        binding.scanFab.setOnClickListener { v: View? -> scanFabClicked() }

        // Show the sync status views
        syncStatusManager = SyncStatusManager(binding.syncStatusNotification, getDeviceInfo)

        return binding
    }

    /**
     * Replaces the date click listener on each event emission, so it always captures the latest
     * event; a tap does nothing when that event has no event object.
     */
    private fun setListener(oe: OrganizerEvent) {
        mBinding?.txtEventDate?.setOnClickListener { _ ->
            oe.event?.let {
                commonExternalNavigation.openSessionSelectionScreen(
                    context = requireContext(),
                    event = it,
                    timedEntryEnabled = viewModel.isTimedEntryEnabledFlag,
                    source = NavigationSource.CHECKIN
                )
            }
        }
    }

    /**
     * The LiveData observer is tied to the fragment's own lifecycle, while the flows are collected
     * in the view lifecycle scope; null events are ignored.
     */
    private fun setObserver() {
        viewModel.organizerEventLiveData.observe(this, Observer { oe: OrganizerEvent? ->
            if (oe != null) {
                setListener(oe)
                setSearch(oe)
                update(false)
            }
        })

        // Requests the current organizer event so that organizerEventLiveData gets it
        viewModel.getCurrentNonNullOrganizerEvent()

        // Check-in and check-out results share one handler, because both can yield the same error
        // and success types.
        checkinViewModel.checkinResult
            .onEach(::updateAttendeeStatus)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        checkinViewModel.checkoutResult
            .onEach(::updateAttendeeStatus)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        checkinViewModel.timeBoundResult
            .onEach(::showTimeBoundStatus)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        checkinViewModel.effect.onEach { effectHandler.handle(this, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The listener from buildTimeBoundClickListener goes into the panel's update call, and a
     * separate check-in-anyway listener sends OnCheckInAnywayClick to checkinViewModel before the
     * panel is shown with auto-dismiss.
     */
    private fun showTimeBoundStatus(result: TimeBoundScanResult) {
        binding?.timeboundScannerStatusPanel?.apply {
            val checkInAnywayClickListener = buildTimeBoundClickListener(result)
            update(
                result.status,
                null,
                null,
                null,
                result.boundedCheckinTime,
                checkInAnywayClickListener
            )
            setOnCheckInAnywayClickListener { checkinViewModel.event(CheckInBottomSheetEvent.OnCheckInAnywayClick) }
            showWithAutoDismiss()
        }
    }

    /**
     * Returns null when the result lacks an event id or a barcode. Otherwise it opens the attendee
     * detail screen for that barcode with the ATTENDEE_DETAIL check-in method.
     */
    private fun buildTimeBoundClickListener(result: TimeBoundScanResult): View.OnClickListener? {
        val eventId = result.eventId
        val barcode = result.barcode
        if (eventId == null || barcode == null) {
            return null
        }

        return View.OnClickListener {
            AttendeeDetailFragment.screenBuilder(
                eventId,
                analyticsCategory,
                barcode,
                BarcodeSync.CheckInMethod.ATTENDEE_DETAIL
            ).open(activity)
        }
    }

    /**
     * Each emission that turns the guest list on sends another tab-view tracking event, not only
     * the first one.
     */
    private fun setTabsVisibility(shouldShowGuestList: Boolean) {
        binding?.tabLayout?.visibility = if (shouldShowGuestList) View.VISIBLE else View.GONE
        if (shouldShowGuestList) {
            checkinViewModel.event(CheckInBottomSheetEvent.TrackGuestCheckInTabView)
        }
    }

    /**
     * Errors open a dialog, start a follow-up flow or show a snackbar, while successes are only
     * logged. The adapter is refreshed after either outcome so that the rows redraw.
     */
    private fun updateAttendeeStatus(results: Either<CheckInStatus.Error, CheckInStatus.Success>) {
        results.apply {
            when (this) {
                is Either.Left -> {
                    when (value.checkInError) {
                        CheckInError.NO_PERMISSION -> AttendeeSyncPermissionDialogs.showPermissionRestrictionDialog(
                            requireContext()
                        )

                        CheckInError.RESTRICTED -> AttendeeSyncPermissionDialogs.showTicketRestrictionDialog(
                            requireContext()
                        )

                        CheckInError.SECONDARY_ASSIGNMENT -> {
                            checkinViewModel.event(
                                CheckInBottomSheetEvent.StartSecondaryAssignment(analyticsCategory)
                            )
                        }

                        // When the error carries no attendee record, nothing is shown for this
                        // case.
                        CheckInError.PAY_AT_DOOR -> {
                            value.attendeeSyncDbo?.let { attendeeSync ->
                                checkinViewModel.event(
                                    CheckInBottomSheetEvent.StartPayAtTheDoorFlow(
                                        attendeeSync,
                                        BarcodeSync.CheckInMethod.ATTENDEE_LIST,
                                        analyticsCategory
                                    )
                                )
                            }
                        }

                        else -> SnackbarTools.newInstance(
                            simpleWrapperActivity,
                            getString(R.string.my_events_barcode_update_error)
                        ).show()
                    }
                }

                is Either.Right -> {
                    // Logs CHECKIN_SWIPE when the attendee ended up checked in, and
                    // UNDO_CHECKIN_SWIPE otherwise.
                    Analytics.logAnalyticsEvent(
                        context,
                        analyticsCategory,
                        if ((value).isCheckedIn) AnalyticsAction.CHECKIN_SWIPE else AnalyticsAction.UNDO_CHECKIN_SWIPE
                    )
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * On the search screen, the editor action filters at once, hides the keyboard and returns true
     * so the action counts as handled, while plain typing goes through delayedUpdate. On the main
     * list, the toolbar shows the event name, or the check-in string when there is no event, and
     * the date.
     */
    private fun setSearch(organizerEvent: OrganizerEvent) {
        mBinding?.let {
            if (isSearchScreen) {
                it.edittextSearch.visibility = View.VISIBLE
                it.toolbarView.visibility = View.GONE
                it.edittextSearch.setOnEditorActionListener { _, _, _ ->
                    update(false)
                    KeyboardUtils.hideKeyboard(activity)
                    true
                }
                it.edittextSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        // no-op
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // no-op
                    }

                    override fun afterTextChanged(s: Editable) {
                        delayedUpdate.invoke()
                    }
                })
            } else {
                val event = organizerEvent.event
                it.toolbarView.visibility = View.VISIBLE
                // Falls back to the generic check-in title when the event object is missing.
                it.toolbarTitle.text = event?.textName ?: getString(R.string.check_in)
                if (event != null) {
                    it.txtEventDate.setEventDate(event)
                }
                it.edittextSearch.visibility = View.GONE
            }
        }
    }

    private fun setAdapter(binding: AttendeesFragmentBinding) {
        // A null item animator turns off RecyclerView change animations, so rows refreshed by
        // notifyDataSetChanged redraw without them.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addDivider(full = true, afterLast = true)
        adapter = BarcodeAdapter(this, barcodeAdapterCallbacks)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Branches are tried in order. An empty, non-null restriction list wins first. Next, a search
     * screen whose filter is null or empty shows the plain content state. A non-blank filter shows
     * "no results". Tab 1 shows the guest-list empty state, and anything else shows "no tickets
     * sold". For example, a filter of "  " on the search screen passes the isNullOrEmpty test,
     * then fails the isNullOrBlank test, and so falls through to the tab checks.
     */
    fun handleAttendeeShown(noAttendee: Boolean, currentFilter: String?) {
        if (noAttendee) {
            val organizerEvent: OrganizerEvent? = viewModel.organizerEvent
            val restrictions = viewModel.restrictedTicketTypesLiveData
            // A null restriction list skips this branch entirely; only an empty list shows the
            // no-tickets-selected state with its button.
            if (restrictions != null && restrictions.isEmpty()) {
                binding?.stateLayout?.showEmptyState(
                    R.drawable.ic_receipt_48dp,
                    getString(R.string.my_events_no_tickets_selected_title),
                    getString(R.string.my_events_no_tickets_selected_button_text)
                ) { checkinExternalNavigation.showCheckInRestrictions(this) }
            } else if (isSearchScreen && currentFilter.isNullOrEmpty()) {
                binding?.stateLayout?.showContentState()
                considerShowingScanFAB()
                return
            } else if (!currentFilter.isNullOrBlank()) {
                binding?.stateLayout?.showEmptyState(
                    R.drawable.ic_receipt_48dp,
                    getString(R.string.my_events_attendee_list_search_empty)
                )
            } else if (currentTab == 1) {
                // The button linking to the guest list is offered only when the organizer event
                // has an event object.
                if (organizerEvent?.event != null) {
                    binding?.stateLayout?.showEmptyState(
                        R.drawable.ic_receipt_48dp,
                        getString(R.string.my_events_guest_lists_empty),
                        getString(R.string.my_events_guest_lists_empty_link)
                    ) { checkinExternalNavigation.openGuestList(this) }
                } else {
                    binding?.stateLayout?.showEmptyState(
                        R.drawable.ic_receipt_48dp,
                        getString(R.string.my_events_guest_lists_empty)
                    )
                }
            } else {
                binding?.stateLayout?.showEmptyState(
                    R.drawable.ic_receipt_48dp,
                    getString(R.string.my_events_no_tickets_sold_title)
                )
            }
        } else {
            binding?.stateLayout?.showContentState()
        }

        considerShowingScanFAB()
    }

    /**
     * The flags preselect the tab saved in currentTab. Every selection calls update(false), which
     * then sees that the tab position differs from currentTab and reloads the adapter for the new
     * tab.
     */
    private fun setTabs(binding: AttendeesFragmentBinding) {
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(R.string.all),
            currentTab == 0
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(R.string.my_events_attendees_guest_tab),
            currentTab == 1
        )
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == 1) {
                        checkinViewModel.event(CheckInBottomSheetEvent.TrackGuestCheckInTabClick)
                        logAnalyticsEvent(AnalyticsAction.GUEST_LIST_SEGMENT)
                    }
                    update(false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // no-op
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // no-op
                }
            }
        )
    }

    /**
     * Reads the current organizer event straight from the DAO. The permission overlay is returned
     * only when that event exists and lacks the attendee check-in permission; otherwise this
     * returns null.
     */
    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(inflater.context)
        if (organizerEvent != null && !organizerEvent.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
            return createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.my_events_check_in_title,
                R.string.you_dont_have_access_to_attendee_list
            )
        } else {
            return null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu, which holds the search item, is inflated only on the main list and only when
        // no overlay covers the screen.
        if (!isSearchScreen && !isOverlayed()) {
            inflater.inflate(R.menu.attendee_attendees_fragment_menu, menu)
            menu.setMenuIconOpacity(toolbarContext)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens a new instance of this fragment in search mode, carrying the current tab across.
        return if (item.itemId == R.id.menu_item_search) {
            logAnalyticsEvent(AnalyticsAction.SEARCH)
            screenBuilder(true, currentTab).open(activity)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Before the first sync finishes, the scan button can appear when scanning during sync is
        // on; the item count is passed as false because no list has loaded yet.
        lifecycleScope.launch {
            scanWhileSyncingEnabled = isScanWhileSyncingEnabled()
            if (scanWhileSyncingEnabled && viewModel.organizerEvent?.lastBarcodeSync == null) {
                binding?.scanFab?.visibility =
                    if (shouldEnableBarCodeScan(viewModel.organizerEvent, false)) View.VISIBLE else View.GONE
            }
        }

        // Barcode sync and the status views run only while the fragment is resumed, in step with
        // onPause.
        viewModel.startSyncBarcodes()
        syncStatusManager?.start()

        viewModel.getCurrentNonNullOrganizerEvent()
        // Without a context or binding, the keyboard, update and menu steps below are skipped.
        val context = context ?: return
        val binding = this.binding ?: return
        // On the search screen, the keyboard opens unless an overlay or a dialog is showing.
        if (isSearchScreen && !isOverlayed() && !DialogUtils.isDialogShowing(context)) {
            KeyboardUtils.showKeyboard(binding.edittextSearch)
        }
        // Forcing the update reloads the adapter even when the search text is unchanged, so data
        // changed while paused is shown.
        update(true)

        (requireActivity() as OrganizerActivity).rebuildMenu(screenBuilder().fragmentClass)
    }

    override fun onPause() {
        super.onPause()

        viewModel.stopSyncBarcodes()
        syncStatusManager?.stop()
        KeyboardUtils.hideKeyboard(context)
    }

    /**
     * The spinner is turned off later, by the COMPLETE or FAILED branch of onEventMainThread.
     */
    override fun onRefresh() {
        // Re-start both the view and the trace.
        develytics.startView(CheckInFlowAnalytics.ViewInfo.showAttendees)
        develytics.startTrace(CheckInFlowAnalytics.Traces.showAttendees)

        MediaManager.play(context, R.raw.sound_refresh_start)
        MyEventsService.kick()
    }

    /**
     * Ignores the event it receives and asks the view model for the current one, whose emission
     * then runs the observer set up in setObserver.
     */
    fun onEventMainThread(oe: OrganizerEvent) {
        viewModel.getCurrentNonNullOrganizerEvent()
    }

    fun onEventMainThread(status: BarcodeSyncStatus) {
        val context = context ?: return
        val binding = this.binding ?: return
        val oe = viewModel.organizerEvent
        when (status.state) {
            // Progress text is shown only while the first sync is pending; later syncs leave the
            // list in place.
            BarcodeSyncState.PULL_DATA -> if (oe?.lastBarcodeSync == null) {
                val loadingStateMessage: String
                // With no associations to fetch, the shorter message is used. Totals never drop
                // below the count fetched so far; for example, 1,200 fetched against 1,000 tickets
                // sold shows 1,200 of 1,200.
                if (status.associationsToFetch == 0) {
                    loadingStateMessage = getString(
                        R.string.my_events_syncing_attendees,
                        NumberUtils.formatNumber(status.attendeesFetchedSoFar),
                        NumberUtils.formatNumber(
                            max(getMaxTicketsSold(oe), status.attendeesFetchedSoFar)
                        )
                    )
                } else {
                    loadingStateMessage = getString(
                        R.string.my_events_syncing_attendees_and_associations,
                        NumberUtils.formatNumber(status.attendeesFetchedSoFar),
                        NumberUtils.formatNumber(
                            max(getMaxTicketsSold(oe), status.attendeesFetchedSoFar)
                        ),
                        NumberUtils.formatNumber(status.associationsFetchedSoFar),
                        NumberUtils.formatNumber(
                            max(status.associationsToFetch, status.associationsFetchedSoFar)
                        )
                    )
                }

                showLoadingStateMessage(loadingStateMessage)
            }

            // The completion sound plays only when a pull-to-refresh was in progress; the event is
            // then re-requested and the adapter reloaded.
            BarcodeSyncState.COMPLETE -> {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    MediaManager.play(context, R.raw.sound_refresh_complete)
                }
                binding.swipeRefreshLayout.isRefreshing = false
                viewModel.getCurrentNonNullOrganizerEvent()
                adapter.reload()
            }

            BarcodeSyncState.FAILED -> {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    MediaManager.play(context, R.raw.sound_refresh_complete)
                }
                binding.swipeRefreshLayout.isRefreshing = false
                // The error state appears only when there is no earlier sync to show; its retry
                // restarts the spinner and kicks the sync service.
                if (viewModel.organizerEvent?.lastBarcodeSync == null) {
                    binding.stateLayout.showErrorState {
                        binding.swipeRefreshLayout.isRefreshing = true
                        MyEventsService.kick()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Adds up quantitySold over all ticket classes, returning 0 when there are none; for example,
     * classes that sold 50 and 120 give 170.
     */
    private fun getMaxTicketsSold(oe: OrganizerEvent?): Int {
        var max = 0
        oe?.ticketClasses?.let {
            for (tc in it) {
                max += tc.quantitySold
            }
        }
        return max
    }

    private fun showLoadingStateMessage(msg: String?) {
        binding?.stateLayout?.showLoadingState(
            R.drawable.ic_receipt_48dp,
            getString(R.string.loading),
            msg
        )
    }

    /**
     * Acts only when the desired visibility differs from the current one, so the FAB-view tracking
     * event fires once per change. For example, a button that is already visible with shouldShow
     * true leaves everything untouched.
     */
    private fun considerShowingScanFAB() {
        val binding = this.binding ?: return
        val organizerEvent: OrganizerEvent? = viewModel.organizerEvent
        val itemCount = adapter.itemCount
        val shouldShow = shouldEnableBarCodeScan(organizerEvent, itemCount > 0)
        if ((binding.scanFab.visibility == View.VISIBLE) != shouldShow) {
            binding.scanFab.visibility = if (shouldShow) View.VISIBLE else View.GONE
            val isGuestListTabSelected = currentTab == 1
            checkinViewModel.event(CheckInBottomSheetEvent.TrackCheckInFabView(isGuestListTabSelected))
        }
    }

    /**
     * The click is tracked before the binding check, so it is recorded even when the view is gone.
     * The scanner opens only when an organizer event is loaded, and it receives the event's
     * database key and the search flag.
     */
    fun scanFabClicked() {
        val isGuestListTabSelected = currentTab == 1
        checkinViewModel.event(CheckInBottomSheetEvent.TrackCheckInFabClick(isGuestListTabSelected))
        val binding = this.binding ?: return
        KeyboardUtils.hideKeyboard(context)
        val anim = AnimationUtils.loadAnimation(context, R.anim.grow_in)
        binding.scanFab.startAnimation(anim)
        lifecycleScope.launch {
            val event = viewModel.organizerEvent ?: return@launch
            checkinExternalNavigation.launchScanner(this@AttendeesFragment, event.databasePk, isSearchScreen)
        }
    }

    /**
     * Returns early when an overlay is showing. A missing event or missing ticket classes shows
     * loading. Until the first barcode sync finishes, only loading and the scan-while-syncing
     * button are handled.
     */
    private fun update(forceUpdateFilter: Boolean) {
        val binding = this.binding ?: return
        if (isOverlayed()) {
            return
        }

        val oe = viewModel.organizerEvent
        if (oe == null || oe.ticketClasses == null) {
            binding.stateLayout.showLoadingState(
                R.drawable.ic_receipt_48dp,
                getString(R.string.loading)
            )
            return
        }

        if (oe.lastBarcodeSync == null) {
            // Loading is not shown again when it is already up, so the sync progress message set
            // by showLoadingStateMessage is kept.
            if (binding.stateLayout.state != IStateLayout.State.LOADING) {
                binding.stateLayout.showLoadingState(
                    R.drawable.ic_receipt_48dp,
                    getString(R.string.loading)
                )
            }
            binding.scanFab.visibility =
                if (scanWhileSyncingEnabled && shouldEnableBarCodeScan(viewModel.organizerEvent, false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            return
        }

        // The search screen filters by the trimmed search text, and the main list passes null.
        val s = if (isSearchScreen) binding.edittextSearch.text.trimNotNul() else null
        val isGuestListEnabled = viewModel.isGuestListEnabled.value

        // With the same non-null filter and no force, only a tab change reloads the adapter; on
        // the main list filter stays null, so this branch is never taken there.
        if (filter != null && filter == s && !forceUpdateFilter) {
            if (currentTab != binding.tabLayout.selectedTabPosition) {
                currentTab = binding.tabLayout.selectedTabPosition
                binding.stateLayout.showLoadingState(
                    R.drawable.ic_receipt_48dp,
                    getString(R.string.searching)
                )
                adapter.setEvent(oe, s, currentTab == 1, isGuestListEnabled)
            } else {
                ELog.i("filter is unchanged")
            }
        } else {
            filter = s
            val tabChange = currentTab != binding.tabLayout.selectedTabPosition
            currentTab = binding.tabLayout.selectedTabPosition
            // The searching state appears only when there is a filter or the tab changed; a forced
            // reload of the unfiltered list updates the adapter without it.
            if (filter != null || tabChange) {
                ELog.i("filter has changed to '$s'")
                binding.stateLayout.showLoadingState(
                    R.drawable.ic_receipt_48dp,
                    getString(R.string.searching)
                )
            }

            adapter.setEvent(oe, s, currentTab == 1, isGuestListEnabled)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each check-in state re-renders the bottom sheet's content.
        checkinViewModel.state.onEach { state ->
            binding?.checkInBottomSheet?.apply {
                setContent {
                    CheckInSheetContent(this@AttendeesFragment, state).invoke()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each change to guest-list availability shows or hides the tabs and forces a reload, so
        // the adapter receives the new flag.
        viewModel.isGuestListEnabled.onEach {
            setTabsVisibility(it)
            update(true)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The extras use the same keys as the currentTab and isSearchScreen instance-state fields; the
     * defaults give the main list on the "all" tab under the CHECKIN analytics category.
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun screenBuilder(
            isSearch: Boolean = false,
            currentTab: Int = 0
        ): ScreenBuilder {
            return ScreenBuilder(AttendeesFragment::class.java)
                .putExtra(IS_SEARCH_SCREEN_KEY, isSearch)
                .putExtra("currentTab", currentTab)
                .setAnalyticsCategory(AnalyticsCategory.CHECKIN)
        }

        private const val IS_SEARCH_SCREEN_KEY = "search"
    }
}
