/*
 * Shows the attendee list for the sessions selected in a multi-session event, where staff can
 * check attendees in or out, search, switch between an all-attendees tab and a guest-list tab, and
 * open the barcode scanner. Flows from MultiSessionAttendeesViewModel (UI state and sync status)
 * and from CheckInViewModel (check-in results, effects, time-bound scans) are collected while the
 * view is STARTED. Most of them lead into update(), which chooses the loading state or passes the
 * event ids, filter and tab to the adapter. Adapter actions go back out as
 * CheckInBottomSheetEvents. Barcode sync starts on every resume and on pull-to-refresh, and the
 * sync status manager runs only between onResume and onPause.
 */
package com.callevik.organizer.multisession.ui.fragments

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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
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
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment
import com.callevik.organizer.attendee.ui.fragments.MultiSessionAttendeeAdapter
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
import com.callevik.organizer.database.AttendeeSyncPermissionDialogs
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.AttendeesFragmentBinding
import com.callevik.organizer.devices.domain.GetDeviceInfo
import com.callevik.organizer.multisession.domain.model.MultiSessionSyncStatus
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel
import com.callevik.organizer.multisession.utilities.MultiSessionSyncStatusManager
import com.callevik.organizer.multisession.utilities.setEventDateWithSessionCount
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.organizer.sync.IsEnableCheckinScanWhileSyncingEnabled
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.logAnalyticsScreen
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The same class serves the plain list and the search screen; the "search" extra from
 * screenBuilder picks the mode. It is also the swipe layout's refresh listener, whose onRefresh
 * restarts the sync.
 */
@AndroidEntryPoint
class MultiSessionAttendeesFragment : Hilt_MultiSessionAttendeesFragment<AttendeesFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Restored from the "search" key that screenBuilder writes. When true, the toolbar is swapped
     * for the search field and the adapter receives the typed text as its filter.
     */
    @InstanceState(
        value = "search",
        required = true,
    ) private var isSearchScreen = false

    /**
     * Tab index: 0 is "All" and 1 is the guest list, matching the order in setTabs. update()
     * copies the tab layout's selected position into this field, so the two differ only until the
     * next update, and that gap is how a tab change is detected.
     */
    @InstanceState(
        value = "currentTab",
        required = true,
    ) private var currentTab = 0
    /**
     * Created in createBinding with the view lifecycle scope. It is nullable, so lifecycle calls
     * made before the view exists do nothing.
     */
    private var syncStatusManager: MultiSessionSyncStatusManager? = null
    /**
     * Assigned in setAdapter during createBinding. updateAttendeeStatus, considerShowingScanFAB
     * and update use it unguarded, so they must run only after the binding exists.
     */
    private lateinit var adapter: MultiSessionAttendeeAdapter
    /**
     * Last filter passed to the adapter. It stays null on the plain list, because the filter is
     * only read from the search field, so there update() always takes the "no previous filter"
     * branch.
     */
    private var filter: String? = null
    /**
     * Debounced forced update. Search typing, a successful sync and pull-to-refresh all go through
     * it, so a quick burst of these refreshes the adapter with forceReset set.
     */
    private val delayedUpdate = debounce(
        process = { update(true) },
    )
    /**
     * Cached in onResume by a coroutine and false until that read finishes. update() uses it to
     * decide whether the scan FAB may show before the first sync completes.
     */
    private var scanWhileSyncingEnabled = false

    @Inject
    lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    protected lateinit var shouldEnableBarCodeScan: ShouldEnableBarCodeScan

    @Inject
    lateinit var getDeviceInfo: GetDeviceInfo

    @Inject
    lateinit var commonExternalNavigation: CommonExternalNavigation

    @Inject
    protected lateinit var checkinExternalNavigation: CheckinExternalNavigation

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var isScanWhileSyncingEnabled: IsEnableCheckinScanWhileSyncingEnabled

    /**
     * Both view models are scoped to this fragment, so a new search-screen instance opened from
     * the menu gets its own pair.
     */
    internal val viewModel by viewModels<MultiSessionAttendeesViewModel>()
    internal val checkinViewModel by viewModels<CheckInViewModel>()

    @Inject
    internal lateinit var organizerAnalytics: OrganizerAnalytics

    @Inject
    internal lateinit var effectHandler: CheckInBottomSheetEffectHandler

    /**
     * Starts the analytics view and trace here, and onRefresh starts them again for each
     * pull-to-refresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        develytics.startView(CheckInFlowAnalytics.ViewInfo.showAttendees)
        develytics.startTrace(CheckInFlowAnalytics.Traces.showAttendees)
    }

    /**
     * Builds the layout and wires refresh, adapter and tabs. Search field, event date and FAB
     * start hidden; update(), setSearch and the FAB logic show them once state arrives.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AttendeesFragmentBinding {
        return AttendeesFragmentBinding.inflate(inflater, container, false).let { binding ->
            logAnalyticsScreen("CheckIn")

            setToolbar(binding.toolbar)
            binding.swipeRefreshLayout.setOnRefreshListener(this)
            // The spinner end offset is 80 dp converted to pixels, e.g. 160 px at density 2.0.
            binding.swipeRefreshLayout.setProgressViewEndTarget(
                false,
                (80 * requireContext().resources.displayMetrics.density).roundToInt(),
            )
            setAdapter(binding)
            setTabs(binding)

            binding.apply {
                toolbarView.isVisible = true
                edittextSearch.isVisible = false
                txtEventDate.isVisible = false
                scanFab.isVisible = false
                scanFab.setOnClickListener { scanFabClicked() }

                syncStatusManager = MultiSessionSyncStatusManager(
                    labelView = syncStatusNotification,
                    getDeviceInfo = getDeviceInfo,
                    syncStatusFlow = viewModel.multiSessionSyncStatus,
                    lifecycleScope = viewLifecycleOwner.lifecycleScope,
                )
            }
            binding
        }
    }

    /**
     * Called on each update that has a primary slot, replacing the previous listener. A tap opens
     * session selection for that slot's event, using the timed-entry flag from the state current
     * at tap time, and does nothing if the slot has no event.
     */
    private fun setListener(oe: OrganizerEvent) {
        mBinding?.txtEventDate?.setOnClickListener {
            oe.event?.let {
                commonExternalNavigation.openSessionSelectionScreen(
                    requireContext(),
                    it,
                    viewModel.uiState.value.isTimedEntryEnabled,
                    NavigationSource.CHECKIN,
                )
            }
        }
    }

    /**
     * Called from onViewCreated. Each collector is cancelled when the view drops below STARTED and
     * relaunched when it returns. Each uiState emission therefore triggers a forced update, and
     * each check-in or check-out result is handled by updateAttendeeStatus.
     */
    private fun setObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.multiSessionSyncStatus.collect {
                        handleSyncStatusChange(it)
                    }
                }
                launch {
                    checkinViewModel.checkinResult.collect { updateAttendeeStatus(it) }
                }
                launch { checkinViewModel.checkoutResult.collect { updateAttendeeStatus(it) } }
                // Effects are handed to the shared handler together with this fragment so that it
                // can act on the screen.
                launch { checkinViewModel.effect.collect { effectHandler.handle(this@MultiSessionAttendeesFragment, it) } }

                launch {
                    viewModel.uiState.collect { onUiStateChanged(it) }
                }
            }
        }
    }

    /**
     * Fills the time-bound scanner panel with the scan status and the bounded check-in time, then
     * shows it with auto-dismiss. It does nothing once the view is gone. "Check in anyway" is
     * forwarded to the check-in view model as an event.
     */
    internal fun showTimeBoundStatus(result: TimeBoundScanResult) {
        binding?.timeboundScannerStatusPanel?.apply {
            val clickListener = buildTimeBoundClickListener(result)
            update(
                result.status,
                null,
                null,
                null,
                result.boundedCheckinTime,
                clickListener,
            )
            setOnCheckInAnywayClickListener {
                checkinViewModel.event(CheckInBottomSheetEvent.OnCheckInAnywayClick)
            }
            showWithAutoDismiss()
        }
    }

    /**
     * Returns null, leaving the panel without a tap action, when the result lacks either an event
     * id or a barcode. Otherwise a tap opens attendee detail in the multi-session flow for that
     * barcode.
     */
    private fun buildTimeBoundClickListener(result: TimeBoundScanResult): View.OnClickListener? {
        val eventId = result.eventId ?: return null
        val barcode = result.barcode ?: return null
        return View.OnClickListener {
            AttendeeDetailFragment.screenBuilder(
                eventId = eventId,
                analyticsCategory = analyticsCategory,
                barcodeNum = barcode,
                checkInMethod = BarcodeSync.CheckInMethod.ATTENDEE_DETAIL,
                isMultiSessionFlow = true,
            ).open(activity)
        }
    }

    /**
     * The sync manager gets the selected events read fresh from the view model, and the emitted
     * state is then passed straight into a forced update.
     */
    internal fun onUiStateChanged(uiState: MultiSessionAttendeesViewModel.UiState) {
        syncStatusManager?.updateSelectedEvents(
            events = viewModel.uiState.value.selectedOrganizerEvents,
        )
        update(true, uiState)
    }

    /**
     * Skips the status when the fragment has no context or view. Before the first sync
     * (lastBarcodeSync null), Running shows progress and Failed shows a retry error state. Once a
     * sync exists, these leave the current list on screen.
     */
    internal fun handleSyncStatusChange(syncStatus: MultiSessionSyncStatus) {
        val context = context ?: return
        val binding = mBinding ?: return

        when (syncStatus) {
            is MultiSessionSyncStatus.Running -> {
                // The total is the larger of tickets sold and attendees synced, so the count never
                // exceeds the total. For example, 120 synced against 100 sold reads as 120 of 120.
                if (viewModel.lastBarcodeSync == null) {
                    showLoadingStateMessage(
                        getString(
                            R.string.my_events_syncing_attendees,
                            NumberUtils.formatNumber(syncStatus.attendeeCount),
                            NumberUtils.formatNumber(
                                maxOf(
                                    viewModel.uiState.value.totalTicketsSold,
                                    syncStatus.attendeeCount,
                                ),
                            ),
                        ),
                    )
                }
            }
            // The completion sound plays only when a pull-to-refresh spinner is showing, so
            // background syncs stay silent.
            MultiSessionSyncStatus.Success -> {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    MediaManager.play(context, R.raw.sound_refresh_complete)
                }
                binding.swipeRefreshLayout.isRefreshing = false
                delayedUpdate()
            }
            MultiSessionSyncStatus.Failed -> {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    MediaManager.play(context, R.raw.sound_refresh_complete)
                }
                binding.swipeRefreshLayout.isRefreshing = false

                if (viewModel.lastBarcodeSync == null) {
                    // Retrying switches back to the loading state and restarts the sync, which
                    // ends in Success or Failed again.
                    binding.stateLayout.showErrorState {
                        binding.stateLayout.showLoadingState(R.drawable.ic_receipt_48dp, getString(R.string.loading))
                        viewModel.startBarcodeSync()
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * update() calls this on every run, so the guest tab view-tracking event is sent on each
     * update while guest lists are enabled.
     */
    private fun setTabsVisibility(shouldShowGuestList: Boolean) {
        binding?.tabLayout?.isVisible = shouldShowGuestList
        if (shouldShowGuestList) {
            checkinViewModel.event(CheckInBottomSheetEvent.TrackGuestCheckInTabView)
        }
    }

    /**
     * Success logs a check-in or undo swipe based on the resulting state. Each error type leads to
     * its own dialog or flow, and any other error shows a generic snackbar. The adapter is redrawn
     * in every case so that rows reflect the outcome.
     */
    internal fun updateAttendeeStatus(results: Either<CheckInStatus.Error, CheckInStatus.Success>) {
        if (results is Either.Right) {
            val isCheckedIn = results.value.isCheckedIn
            Analytics.logAnalyticsEvent(
                context,
                analyticsCategory,
                if (isCheckedIn) AnalyticsAction.CHECKIN_SWIPE else AnalyticsAction.UNDO_CHECKIN_SWIPE,
            )
        } else if (results is Either.Left) {
            when (results.value.checkInError) {
                CheckInError.RESTRICTED -> AttendeeSyncPermissionDialogs.showTicketRestrictionDialog(requireContext())
                CheckInError.NO_PERMISSION -> AttendeeSyncPermissionDialogs.showPermissionRestrictionDialog(requireContext())
                CheckInError.SECONDARY_ASSIGNMENT -> checkinViewModel.event(CheckInBottomSheetEvent.StartSecondaryAssignment(analyticsCategory))
                CheckInError.PAY_AT_DOOR -> {
                    // The pay-at-door flow needs the attendee record; without one, this error
                    // produces no feedback beyond the redraw.
                    results.value.attendeeSyncDbo?.let {
                        checkinViewModel.event(
                            CheckInBottomSheetEvent.StartPayAtTheDoorFlow(
                                attendeeSyncDbo = it,
                                checkInMethod = BarcodeSync.CheckInMethod.ATTENDEE_LIST,
                                analyticsCategory = analyticsCategory,
                            ),
                        )
                    }
                }
                else -> {
                    val message = getString(R.string.my_events_barcode_update_error)
                    SnackbarTools.newInstance(simpleWrapperActivity, message).show()
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Search mode shows the field in place of the toolbar. The keyboard action runs an unforced
     * update, which reloads only if the text or tab changed, and typing schedules the debounced
     * forced update. List mode titles the toolbar with the primary session's event name and labels
     * the date with the number of selected sessions.
     */
    private fun setSearch(state: MultiSessionAttendeesViewModel.UiState) {
        mBinding?.apply {
            if (isSearchScreen) {
                edittextSearch.isVisible = true
                toolbarView.isVisible = false
                edittextSearch.setOnEditorActionListener { _, _, _ ->
                    update(false)
                    KeyboardUtils.hideKeyboard(activity)
                    true
                }
                edittextSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        delayedUpdate()
                    }
                })
            } else {
                toolbarView.isVisible = true
                edittextSearch.isVisible = false
                state.primarySessionSlot?.event?.let { eb ->
                    toolbarTitle.text = eb.textName ?: getString(R.string.check_in)
                    txtEventDate.setEventDateWithSessionCount(eb, state.selectedOrganizerEvents.size)
                    txtEventDate.isVisible = true
                }
            }
        }
    }

    /**
     * The callbacks property is set at construction, before createBinding runs, so the adapter
     * gets a non-null set. Each adapter action is forwarded through them.
     */
    private fun setAdapter(binding: AttendeesFragmentBinding) {
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addDivider(true, true)

        adapter = MultiSessionAttendeeAdapter(
            fragment = this,
            callbacks = barcodeAdapterCallbacks,
        )
        binding.recyclerView.adapter = adapter
    }

    /**
     * Picks the empty message by first match. An empty query on the search screen shows blank
     * content, not an empty message, before anything is typed. A non-blank query shows "no search
     * results", the guest tab shows "guest list empty", and anything else shows "no tickets sold".
     * For example, a search for "ann" with no rows gets the search-empty message. FAB visibility
     * is re-evaluated on every call.
     */
    internal fun handleAttendeeShown(noAttendee: Boolean, currentFilter: String?) {
        if (noAttendee) {
            when {
                isSearchScreen && currentFilter.isNullOrEmpty() -> {
                    binding?.stateLayout?.showContentState()
                }
                !currentFilter.isNullOrBlank() -> {
                    binding?.stateLayout?.showEmptyState(
                        R.drawable.ic_receipt_48dp,
                        getString(R.string.my_events_attendee_list_search_empty),
                    )
                }
                currentTab == 1 -> {
                    binding?.stateLayout?.showEmptyState(
                        R.drawable.ic_receipt_48dp,
                        getString(R.string.my_events_guest_lists_empty),
                    )
                }
                else -> {
                    binding?.stateLayout?.showEmptyState(
                        R.drawable.ic_receipt_48dp,
                        getString(R.string.my_events_no_tickets_sold_title),
                    )
                }
            }
        } else {
            binding?.stateLayout?.showContentState()
        }
        considerShowingScanFAB()
    }

    /**
     * The initial selection comes from the restored currentTab. The listener is attached after
     * both tabs are added, so that initial selection does not trigger an update.
     */
    private fun setTabs(binding: AttendeesFragmentBinding) {
        binding.tabLayout.addTab(
            binding.tabLayout.newTab()
                .setText(R.string.all),
            currentTab == 0,
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab()
                .setText(R.string.my_events_attendees_guest_tab),
            currentTab == 1,
        )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 1) {
                    checkinViewModel.event(CheckInBottomSheetEvent.TrackGuestCheckInTabClick)
                    logAnalyticsEvent(AnalyticsAction.GUEST_LIST_SEGMENT)
                }
                // Unforced update; update() sees the new selected position and reloads the adapter
                // for that tab.
                update(false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /**
     * A permission overlay replaces the screen when a primary slot exists without the check-in
     * permission. With no slot yet, nothing is overlaid. While overlaid, update() returns early
     * and the options menu stays empty.
     */
    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val primarySlot = viewModel.uiState.value.primarySessionSlot
        return if (primarySlot != null && !primarySlot.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
            createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.my_events_check_in_title,
                R.string.you_dont_have_access_to_attendee_list,
            )
        } else {
            null
        }
    }

    /**
     * Only the plain list shows the menu; the search screen and the overlay get none.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (!isSearchScreen && !isOverlayed()) {
            inflater.inflate(R.menu.attendee_attendees_fragment_menu, menu)
            menu.setMenuIconOpacity(toolbarContext)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_search) {
            logAnalyticsEvent(AnalyticsAction.SEARCH)
            // Opens a separate instance of this screen in search mode, carrying the current tab so
            // it starts on the same list.
            screenBuilder(true, currentTab).open(activity)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On each resume: reads the scan-while-syncing flag, refreshes and starts the sync manager,
     * starts a barcode sync, and rebuilds the activity menu for this screen.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            scanWhileSyncingEnabled = isScanWhileSyncingEnabled()
            // Before the first sync the adapter has no rows, so FAB visibility here is judged with
            // hasVisibleRows false.
            if (scanWhileSyncingEnabled && viewModel.lastBarcodeSync == null) {
                binding?.scanFab?.isVisible = shouldEnableBarCodeScan(
                    organizerEvent = viewModel.uiState.value.primarySessionSlot,
                    hasVisibleRows = false,
                )
            }
        }

        syncStatusManager?.updateSelectedEvents(
            events = viewModel.uiState.value.selectedOrganizerEvents,
        )
        syncStatusManager?.start()
        viewModel.startBarcodeSync()
        val context = context ?: return
        val binding = binding ?: return
        // The keyboard is raised only in search mode, with no overlay and no dialog showing, so it
        // does not cover either.
        if (isSearchScreen && !isOverlayed() && !DialogUtils.isDialogShowing(context)) {
            KeyboardUtils.showKeyboard(binding.edittextSearch)
        }
        (requireActivity() as OrganizerActivity).rebuildMenu(screenBuilder().fragmentClass)
    }

    /**
     * Stops the manager started in onResume and drops the keyboard.
     */
    override fun onPause() {
        super.onPause()
        syncStatusManager?.stop()
        KeyboardUtils.hideKeyboard(context)
    }

    /**
     * The start sound plays here; handleSyncStatusChange plays the completion sound when the
     * spinner is still up at Success or Failed.
     */
    override fun onRefresh() {
        develytics.startView(CheckInFlowAnalytics.ViewInfo.showAttendees)
        develytics.startTrace(CheckInFlowAnalytics.Traces.showAttendees)

        // Give the user an audible indication that refresh has started
        MediaManager.play(context, R.raw.sound_refresh_start)
        delayedUpdate()
        viewModel.startBarcodeSync()
    }

    private fun showLoadingStateMessage(msg: String) {
        binding?.stateLayout?.showLoadingState(R.drawable.ic_receipt_48dp, getString(R.string.loading), msg)
    }

    /**
     * hasVisibleRows is true only when rows exist. The view event is tracked only when visibility actually changes.
     */
    private fun considerShowingScanFAB() {
        // For example, a hidden FAB with enable true becomes visible and sends one view event; a
        // repeat call with the same result sends nothing.
        val binding = binding ?: return
        val enable = shouldEnableBarCodeScan(
            organizerEvent = viewModel.uiState.value.primarySessionSlot,
            hasVisibleRows = adapter.itemCount > 0,
        )
        if (binding.scanFab.isVisible != enable) {
            binding.scanFab.isVisible = enable
            checkinViewModel.event(CheckInBottomSheetEvent.TrackCheckInFabView(isGuestListTab = currentTab == 1))
        }
    }

    /**
     * The click is tracked even if the view is gone. The scanner gets the database keys of all
     * selected sessions, and nothing opens when none are selected.
     */
    private fun scanFabClicked() {
        checkinViewModel.event(CheckInBottomSheetEvent.TrackCheckInFabClick(isGuestListTab = currentTab == 1))
        val binding = binding ?: return
        KeyboardUtils.hideKeyboard(context)

        val shrinkAnim = AnimationUtils.loadAnimation(context, R.anim.grow_in)
        binding.scanFab.startAnimation(shrinkAnim)
        lifecycleScope.launch {
            val selectedOrganizerEvents = viewModel.uiState.value.selectedOrganizerEvents
            if (selectedOrganizerEvents.isEmpty()) return@launch
            checkinExternalNavigation.launchScanner(
                fragment = this@MultiSessionAttendeesFragment,
                eventPks = selectedOrganizerEvents.map { it.databasePk },
                isSearchScreen = isSearchScreen,
            )
        }
    }

    /**
     * Central refresh. forceUpdateFilter makes the adapter reload (forceReset) even when the
     * filter is unchanged; unforced calls reload only on a text or tab change. It exits early with
     * no view, under an overlay, while hasTicketClasses is explicitly false (null does not stop
     * it), or before the first barcode sync.
     */
    private fun update(
        forceUpdateFilter: Boolean,
        newUiState: MultiSessionAttendeesViewModel.UiState? = null,
    ) {
        val binding = binding ?: return
        if (isOverlayed()) return
        val uiState = newUiState ?: viewModel.uiState.value
        uiState.primarySessionSlot?.let {
            setListener(it)
            setSearch(uiState)
        }
        setTabsVisibility(uiState.isGuestListEnabled)
        if (uiState.hasTicketClasses == false) {
            binding.stateLayout.showLoadingState(R.drawable.ic_receipt_48dp, getString(R.string.loading))
            return
        }

        // No sync yet: the loading state is shown unless already loading, so it is not restarted
        // on each call. The FAB appears only when scan-while-syncing is enabled.
        viewModel.lastBarcodeSync ?: run {
            if (binding.stateLayout.state != IStateLayout.State.LOADING) {
                binding.stateLayout.showLoadingState(R.drawable.ic_receipt_48dp, getString(R.string.loading))
            }
            binding.scanFab.isVisible = scanWhileSyncingEnabled && shouldEnableBarCodeScan(
                organizerEvent = viewModel.uiState.value.primarySessionSlot,
                hasVisibleRows = false,
            )
            return
        }
        // The filter exists only on the search screen and is read trimmed from the field.
        val currentFilter = if (isSearchScreen) {
            binding.edittextSearch.text.trimNotNul()
        } else {
            null
        }
        val isGuestListEnabled = uiState.isGuestListEnabled
        // Event ids of the selected sessions; sessions without an event are skipped.
        val client = uiState.selectedOrganizerEvents.mapNotNull { it.event?.eventId }

        // Reached only on the search screen after an earlier update stored a non-null filter. For
        // example, a stored "an" with new text "ann" reloads and shows "searching" even when not
        // forced.
        filter?.let {
            if (it != currentFilter || forceUpdateFilter) {
                this.filter = currentFilter
                val isTabChanged = currentTab != binding.tabLayout.selectedTabPosition
                currentTab = binding.tabLayout.selectedTabPosition

                // filter was just reassigned, so this tests the new value; a new filter or a tab
                // change shows "searching".
                if (filter != null || isTabChanged) {
                    ELog.i("filter has changed to '$currentFilter'")
                    binding.stateLayout.showLoadingState(R.drawable.ic_receipt_48dp, getString(R.string.searching))
                }
                adapter.setEvent(
                    client,
                    currentFilter,
                    currentTab == 1,
                    isGuestListEnabled,
                    forceReset = forceUpdateFilter,
                )
            } else {
                // Same text and not forced: only a tab change reloads, and this reload does not
                // pass forceReset.
                if (currentTab != binding.tabLayout.selectedTabPosition) {
                    currentTab = binding.tabLayout.selectedTabPosition
                    binding.stateLayout.showLoadingState(R.drawable.ic_receipt_48dp, getString(R.string.searching))
                    adapter.setEvent(
                        client,
                        filter,
                        currentTab == 1,
                        isGuestListEnabled,
                    )
                } else {
                    ELog.i("filter is unchanged")
                }
            }
        } ?: run {
            // Runs on every plain-list update, where currentFilter is always null, and on the
            // search screen's first update. On the plain list with the same tab, no "searching"
            // state is shown and the adapter refreshes in place.
            filter = currentFilter
            val isTabChanged = currentTab != binding.tabLayout.selectedTabPosition
            currentTab = binding.tabLayout.selectedTabPosition
            if (filter != null || isTabChanged) {
                ELog.i("filter has changed to '$currentFilter'")
                binding.stateLayout.showLoadingState(R.drawable.ic_receipt_48dp, getString(R.string.searching))
            }
            adapter.setEvent(
                client,
                currentFilter,
                currentTab == 1,
                isGuestListEnabled,
                forceReset = forceUpdateFilter,
            )
        }

        // The adapter has been given its query, so any pull-to-refresh spinner is stopped.
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Time-bound results get their own STARTED-scoped collector next to the ones from setObserver.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewCreatedObserverBlock()
                }
            }
        }
    }

    private suspend fun viewCreatedObserverBlock() {
        checkinViewModel.timeBoundResult.collect {
            showTimeBoundStatus(it)
        }
    }

    /**
     * Maps adapter row actions to check-in view model events. A CTA click is tagged SEARCH or
     * ATTENDEE_LIST according to the screen mode. onAttendeeShown goes through runOnUI before it
     * touches the state layout and FAB.
     */
    private val barcodeAdapterCallbacks = MultiSessionAttendeeAdapter.Callbacks(
        onCheckin = { attendeeSyncDbo, method ->
            checkinViewModel.event(
                CheckInBottomSheetEvent.OnCheckInClick(
                    attendeeSyncDbo,
                    method,
                ),
            )
        },
        onCheckOut = { attendeeSyncDbo, method ->
            checkinViewModel.event(
                CheckInBottomSheetEvent.OnCheckOutClick(
                    attendeeSyncDbo,
                    method,
                ),
            )
        },
        onAttendeeCtaView = { attendeeSyncDbo ->
            checkinViewModel.event(CheckInBottomSheetEvent.TrackAttendeeCtaView(attendeeSyncDbo))
        },
        onAttendeeCardView = { attendeeSyncDbo ->
            checkinViewModel.event(CheckInBottomSheetEvent.TrackAttendeeCardView(attendeeSyncDbo))
        },
        onAttendeeCardClick = { attendeeSyncDbo ->
            checkinViewModel.event(CheckInBottomSheetEvent.TrackAttendeeCardClick(attendeeSyncDbo))
        },
        onAttendeeCtaClick = { attendeeSyncDbo ->
            checkinViewModel.event(
                CheckInBottomSheetEvent.TrackAttendeeCtaClick(
                    attendeeSyncDbo,
                    if (isSearchScreen) BarcodeSync.CheckInMethod.SEARCH else BarcodeSync.CheckInMethod.ATTENDEE_LIST,
                ),
            )
        },
        onAttendeeShown = { noAttendee, currentFilter ->
            runOnUI { handleAttendeeShown(noAttendee, currentFilter) }
        },
    )

    companion object {
        @JvmStatic
        @JvmOverloads
        fun screenBuilder(isSearch: Boolean = false, currentTab: Int = 0): ScreenBuilder {
            return ScreenBuilder(MultiSessionAttendeesFragment::class.java)
                .putExtra("search", isSearch)
                .putExtra("currentTab", currentTab)
                .setAnalyticsCategory(AnalyticsCategory.CHECKIN)
        }
    }
}
