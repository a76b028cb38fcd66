/*
 * Shows the current organizer event's attendees in a list with an All tab and a guest tab, plus an
 * optional search box, pull-to-refresh and a scan button that opens check-in. update() is the hub:
 * it checks the event's sync state, decides whether the filter or tab changed and calls
 * fetchBarcodes. fetchBarcodes queries AttendeeSyncDao in a coroutine and hands the rows to
 * onBarcodesFetched, which picks either the content state or one of several empty states. Sync
 * progress arrives through the onEventMainThread handlers, which rewrite the loading message or
 * refetch when syncing completes. The filter field is shared state, and results fetched under an
 * older filter are dropped.
 */
package com.callevik.organizer.attendee.fragments

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.components.utilities.growFab
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.application.services.MyEventsService
import com.callevik.organizer.common.fragments.CheckInRestrictionsFragment
import com.callevik.organizer.common.ui.AttendeeViewHolder
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.common.utilities.SyncStatusManager
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.PayAtDoorCallback
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.AttendeesFragmentBinding
import com.callevik.organizer.guestlist.fragments.GuestListFragment
import com.callevik.organizer.scanner.utilities.ScannerType
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.organizer.sync.barcodes.BarcodeSyncState
import com.callevik.organizer.sync.barcodes.BarcodeSyncStatus
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.logAnalyticsScreen
import com.google.android.material.tabs.TabLayout
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Job

private const val SEARCH = "search"

private const val CURRENT_TAB = "currentTab"

class AttendeesFragment :
    CommonFragment<AttendeesFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Index of the selected tab: 0 is All and 1 is the guest tab, which limits queries to guests.
     */
    @InstanceState(
        required = true,
        value = "currentTab",
    )
    private var currentTab = 0

    /**
     * When true the fragment acts as the search screen. It shows the search box, skips the menu,
     * raises the keyboard on resume and replaces itself with the scanner instead of stacking the
     * scanner on top.
     */
    @InstanceState(
        required = true,
        value = "search",
    )
    private var isSearchScreen = false
    /**
     * Wraps update(false) with debounce and is invoked from the search box's onTextChanged.
     */
    private val delayedUpdate = debounce { update(false) }
    /**
     * Created together with the binding, started in onResume and stopped in onPause.
     */
    private var syncStatusManager: SyncStatusManager? = null

    // the current search query; null when not on the search screen
    private var filter: String? = null
    /**
     * Assigned in createBinding, so any code that reads it must run after the binding exists.
     */
    private lateinit var adapter: BarcodeAdapter
    /**
     * Builds the views once. The tabs are added with currentTab preselected, the tab listener
     * refreshes through update, and the search box is wired only on the search screen. Otherwise
     * the box is hidden and the check-in title is set.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): AttendeesFragmentBinding {
        val binding = AttendeesFragmentBinding.inflate(inflater, container, false)
        logAnalyticsScreen("CheckIn")
        setToolbar(binding.toolbar)
        // The second argument of addTab is setSelected, so comparing against currentTab restores
        // the earlier tab without a separate select call.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.all), currentTab == 0)
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(R.string.my_events_attendees_guest_tab),
            currentTab == 1,
        )
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Only a switch to the guest tab logs analytics, but every selection refreshes
                    // the list.
                    if (tab.position == 1) {
                        this@AttendeesFragment.logAnalyticsEvent(
                            AnalyticsAction.GUEST_LIST_SEGMENT,
                        )
                    }
                    update(false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            },
        )
        // The end target converts dp to pixels by density; at density 2.75 it is 80 × 2.75 = 220
        // px.
        binding.swipeRefreshLayout.let {
            it.setOnRefreshListener(this)

            // keep the swipe down behavior, limiting the progress indicator's end target to 80dp
            it.setProgressViewEndTarget(false, (80 * getResources().getDisplayMetrics().density).roundToInt())
        }
        binding.recyclerView.itemAnimator = null
        addDivider(binding.recyclerView, skipFirst = true, skipLast = true)
        adapter = BarcodeAdapter(requireActivity())
        binding.recyclerView.setAdapter(adapter)
        binding.scanFab.setOnClickListener { v: View? -> scanFabClicked() }
        // The FAB icon follows the configured scanner type and is read only when the binding is
        // created.
        binding.scanFab.setImageResource(
            ScannerType
                .getScannerType(requireActivity())
                .iconRes,
        )
        if (isSearchScreen) {
            binding.edittextSearch.visibility = View.VISIBLE
            // The IME action runs update at once, without the debounce, and hides the keyboard;
            // returning true consumes the action.
            binding.edittextSearch.setOnEditorActionListener { v, actionId, event ->
                update(false)
                KeyboardUtils.hideKeyboard(activity)
                true
            }
            binding.edittextSearch.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                        // Needed by interface
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Each edit reschedules the debounced update instead of starting a query
                        // directly.
                        delayedUpdate.invoke()
                    }

                    override fun afterTextChanged(s: Editable) {
                        // Needed by interface
                    }
                },
            )
        } else {
            binding.edittextSearch.visibility = View.GONE
            setActionBarTitle(R.string.my_events_check_in_title)
        }
        syncStatusManager = SyncStatusManager(binding.syncStatusNotification)
        return binding
    }

    /**
     * Returns a permission overlay when the current event lacks the check-in permission, and null
     * for the normal screen. While the overlay is shown, update and onBarcodesFetched return early
     * and no menu is inflated.
     */
    override fun getCustomOverlayView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): View? {
        val context = inflater.context
        return if (!OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
                .hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)
        ) {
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

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // The search item appears only on the non-search screen and only when no overlay is shown.
        if (!isSearchScreen && !isOverlayed()) {
            inflater.inflate(R.menu.attendee_attendees_fragment_menu, menu)
            menu.setMenuIconOpacity(toolbarContext)
        }
    }

    /**
     * Search opens a new instance of this fragment in search mode and carries the current tab
     * across.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_item_search) {
            logAnalyticsEvent(AnalyticsAction.SEARCH)
            screenBuilder(true, currentTab).open(activity)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()
        syncStatusManager?.start()

        // can't do anything if the parent activity is going away
        val context = context ?: return

        val binding = binding ?: return

        // The keyboard is raised only when the search box can take input: on the search screen,
        // with no overlay and no dialog on top.
        if (isSearchScreen && !isOverlayed() && !DialogUtils.isDialogShowing(context)) KeyboardUtils.showKeyboard(binding.edittextSearch)

        // refresh the list, forcing the filter to be applied again
        update(true)
    }

    /**
     * Only a successful SCAN_SCREEN result relaunches the scanner; other request codes are
     * ignored.
     */
    override fun onCommonResultSuccess(
        requestCode: RequestCode,
        result: Any?,
    ) {
        if (requestCode === RequestCode.SCAN_SCREEN) {
            launchScanner()
        }
    }

    override fun onPause() {
        super.onPause()
        syncStatusManager?.stop()
        KeyboardUtils.hideKeyboard(context)
    }

    /**
     * This only plays a sound and kicks the sync service; the spinner stops later, when a COMPLETE
     * or FAILED BarcodeSyncStatus arrives.
     */
    override fun onRefresh() {
        MediaManager.play(context, R.raw.sound_refresh_start)
        MyEventsService.kick()
    }

    /**
     * Any OrganizerEvent posted to this handler re-runs update without forcing it.
     */
    fun onEventMainThread(oe: OrganizerEvent) {
        update(false)
    }

    /**
     * Reacts to barcode sync progress. During PULL_DATA it shows a progress message, but only on a
     * first sync. COMPLETE stops the spinner and refetches. FAILED stops the spinner and, if the
     * event has never synced, shows an error state whose retry goes back to loading and kicks the
     * service. All other states are ignored.
     */
    fun onEventMainThread(status: BarcodeSyncStatus) {
        // can't do anything if the parent activity is going away
        val context = context ?: return

        // can't do anything if data bindings are busted
        val binding = binding ?: return
        val oe = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        when (status.state) {
            BarcodeSyncState.PULL_DATA -> {
                if (oe.lastBarcodeSync == null) {
                    // Association counts appear only while some are pending. For example, 1,200
                    // attendees fetched against 1,000 tickets sold reads as 1,200 of 1,200.
                    val msg =
                        if (status.associationsToFetch == 0) {
                            getString(
                                R.string.my_events_syncing_attendees,
                                NumberUtils.formatNumber(status.attendeesFetchedSoFar),
                                // never show a total lower than the number of attendees already fetched
                                NumberUtils.formatNumber(
                                    max(getMaxTicketsSold(oe), status.attendeesFetchedSoFar),
                                ),
                            )
                        } else {
                            getString(
                                R.string.my_events_syncing_attendees_and_associations,
                                // never show a total lower than the number of attendees already fetched
                                NumberUtils.formatNumber(status.attendeesFetchedSoFar),
                                NumberUtils.formatNumber(
                                    max(getMaxTicketsSold(oe), status.attendeesFetchedSoFar),
                                ),
                                NumberUtils.formatNumber(
                                    status.associationsFetchedSoFar,
                                ),
                                NumberUtils.formatNumber(
                                    max(status.associationsToFetch, status.associationsFetchedSoFar),
                                ),
                            )
                        }
                    showLoadingStateMessage(msg)
                }
            }

            BarcodeSyncState.COMPLETE -> {
                // The completion sound plays only if a pull by the user started the refresh.
                if (binding.swipeRefreshLayout.isRefreshing) {
                    MediaManager.play(context, R.raw.sound_refresh_complete)
                }
                binding.swipeRefreshLayout.isRefreshing = false
                update(false)

                // fetch barcodes again locally with the current filter
                fetchBarcodes(filter, currentTab == 1)
            }

            BarcodeSyncState.FAILED -> {
                binding.swipeRefreshLayout.let {
                    if (it.isRefreshing) {
                        MediaManager.play(context, R.raw.sound_refresh_complete)
                    }
                    it.isRefreshing = false
                }
                // The error state appears only when there is no earlier synced data to fall back
                // on.
                if (oe.lastBarcodeSync == null) {
                    ELog.i("organizer event has never synced barcodes")
                    binding.stateLayout.showErrorState {
                        binding.stateLayout.showLoadingState(R.drawable.ic_receipt_48dp)
                        MyEventsService.kick()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Sums quantitySold over all ticket classes, giving 0 when ticketClasses is null or empty;
     * classes selling 120 and 30 give 150.
     */
    private fun getMaxTicketsSold(oe: OrganizerEvent): Int {
        var maxTicketsSold = 0
        val tcs = oe.ticketClasses
        if (tcs != null) {
            for (tc in tcs) {
                maxTicketsSold += tc.quantitySold
            }
        }
        return maxTicketsSold
    }

    private fun showLoadingStateMessage(msg: String) {
        binding
            ?.stateLayout
            ?.showLoadingState(R.drawable.ic_receipt_48dp, getString(R.string.loading), msg)
    }

    /**
     * Toggles the scan FAB from the event's permission, its ticket sales and the adapter's row
     * count; it reads adapter, so it must run after createBinding.
     */
    private fun considerShowingScanFAB() {
        // can't do anything if the parent activity is going away
        val context = context ?: return

        // can't do anything if data bindings are busted
        val binding = binding ?: return
        val oe = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)

        // can't check in if we don't have permission
        val permission = oe.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)

        // if the event has tickets sold then we can show the FAB
        val hasTicketsSold = hasSoldTickets(oe)

        // if we have items then we can show the FAB
        val hasAttendees = adapter.itemCount > 0
        // With permission, no tickets sold and 3 rows listed, the FAB shows; without permission it
        // stays hidden whatever the counts are.
        if (!hasTicketsSold && !hasAttendees || !permission) {
            binding.scanFab.visibility = View.GONE
        } else {
            binding.scanFab.visibility = View.VISIBLE
        }
    }

    /**
     * A null ticketClasses counts as having sold tickets, while an empty list counts as none. The
     * loop stops at the first class whose quantitySold is above 0.
     */
    private fun hasSoldTickets(oe: OrganizerEvent): Boolean {
        val tcs = oe.ticketClasses ?: return true
        var hasTicketsSold = false
        for (tc in tcs) {
            if (tc.quantitySold > 0) {
                hasTicketsSold = true
                break
            }
        }
        return hasTicketsSold
    }

    private fun showCheckInRestrictions() {
        CheckInRestrictionsFragment.screenBuilder().open(activity)
    }

    /**
     * Builds the check-in screen with zero transitions. On the search screen it replaces this
     * fragment; otherwise it opens on top of it.
     */
    private fun launchScanner() {
        val activity = activity ?: return
        logAnalyticsEvent(AnalyticsAction.SCAN_MODE, "on")
        val screenBuilder = CheckInFragmentFactory.screenBuilder(activity, this, true)
        screenBuilder.setTransitions(0, 0)
        if (isSearchScreen) {
            screenBuilder.replace(activity)
        } else {
            screenBuilder.open(activity)
        }
    }

    /**
     * Hides the keyboard and passes launchScanner to growFab as the action to run.
     */
    fun scanFabClicked() {
        val activity = activity ?: return

        // can't change fab behavior if data bindings are busted
        val binding = binding ?: return
        KeyboardUtils.hideKeyboard(context)
        growFab(binding.scanFab, activity) { launchScanner() }
    }

    /**
     * Decides what to show and whether to query. Null ticketClasses means the event bundle is not
     * loaded yet, so only a loading state appears. A null lastBarcodeSync starts a background sync
     * and hides the FAB. Otherwise it refetches when filter is null, when the query changed, or
     * when force is set. On the check-in screen filter stays null, so every call refetches. On the
     * search screen an unchanged query on the same tab only logs, and a tab change alone still
     * refetches.
     */
    private fun update(force: Boolean) {
        // can't do anything if the parent activity is going away
        val context = context ?: return

        // can't do anything if data bindings are busted
        val binding = binding ?: return
        if (isOverlayed()) return
        val oe = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        if (oe.ticketClasses == null) {
            // event bundle is not synced Yet
            ELog.i("organizer event has null ticket classes")
            binding.stateLayout.showLoadingState(
                R.drawable.ic_receipt_48dp,
                getString(R.string.loading),
            )
            return
        }
        if (oe.lastBarcodeSync == null) {
            // user has never synced barcodes, let's kick off that immediately.
            BarcodesSync.synchronizeInBackground(context, oe, false)
            ELog.i("lastBarcodeSync is null")

            // if the loading state is already showing, let it be as is. reset to a loading state if
            // anything else was previously showing I.E. the empty state.
            if (binding.stateLayout.state !== IStateLayout.State.LOADING) {
                binding.stateLayout.showLoadingState(
                    R.drawable.ic_receipt_48dp,
                    getString(R.string.loading),
                )
            }

            // hide the FAB until barcodes have been synced
            binding.scanFab.visibility = View.GONE
            return
        } else {
            // should update FAB display
            considerShowingScanFAB()
        }
        // Trimmed search text on the search screen, and null everywhere else.
        val newFilter = if (isSearchScreen) trimNotNul(binding.edittextSearch.text) else null
        if (filter == null || filter != newFilter || force) {
            filter = newFilter
            // This must be computed before currentTab is overwritten on the next line.
            val tabWasChanged = currentTab != binding.tabLayout.selectedTabPosition
            currentTab = binding.tabLayout.selectedTabPosition
            // The searching state appears only for a query or a tab switch, so a plain refresh
            // keeps the current list visible meanwhile.
            if (filter != null || tabWasChanged) {
                ELog.i("filter has changed to '$newFilter'")
                binding.stateLayout.showLoadingState(
                    R.drawable.ic_receipt_48dp,
                    getString(R.string.searching),
                )
            }
            fetchBarcodes(newFilter, currentTab == 1)
        } else {
            // The filter is the same but the tab differs, so the list is refetched for the new
            // tab.
            if (currentTab != binding.tabLayout.selectedTabPosition) {
                currentTab = binding.tabLayout.selectedTabPosition
                binding.stateLayout.showLoadingState(
                    R.drawable.ic_receipt_48dp,
                    getString(R.string.searching),
                )
                fetchBarcodes(newFilter, currentTab == 1)
            } else {
                ELog.i("filter is unchanged")
            }
            //then the data is showing or an empty state string is.
        }
    }

    /**
     * Applies a query result unless the view is gone, the overlay is shown, or filter has changed
     * since the query started. A null result is shown as a too-many-results message; fetchBarcodes
     * also passes null after a ConnectionException. An empty list picks one of several empty
     * states, and any other list fills the adapter and rechecks the FAB.
     */
    internal fun onBarcodesFetched(
        usedFilter: String?,
        result: List<AttendeeSyncDbo>?,
    ) {
        // can't do anything if the parent activity is going away
        val context = context ?: return

        // can't do anything if data bindings are busted
        val binding = binding ?: return
        if (isOverlayed()) return
        // Comparing against filter rather than the box text means a late result from an older
        // query cannot overwrite a newer one.
        if (usedFilter != filter) {
            ELog.i("filter changed in the meantime, ignoring")
            return
        }
        if (result == null) {
            ELog.i("too many results to display")
            adapter.setAttendees(null)
            val noResultsString: String
            // With no query the message is a two-line title and subtitle; with a query it is one
            // search-specific line.
            if (TextUtils.isEmpty(usedFilter)) {
                noResultsString =
                    getString(R.string.my_events_too_many_results_title) +
                    "\n" +
                    getString(R.string.my_events_too_many_results_subtitle)
            } else {
                noResultsString = getString(R.string.my_events_too_many_attendees_search)
            }
            binding.stateLayout.showEmptyState(R.drawable.ic_receipt_48dp, noResultsString)
            return
        }
        ELog.i("Attendees filtered to " + usedFilter + " with " + result.size + " results")
        if (result.isEmpty()) {
            ELog.i("no results to display")
            adapter.setAttendees(null)
            val oe = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
            val settings = OrganizerRoom.instance.myEventSettingsDao.getEventSettings(oe)
            val restrictedTicketTypes = settings.restrictedTicketTypes
            // An empty but non-null restriction list means no ticket types are selected for
            // check-in, so the empty state links to the restrictions screen; a null list skips
            // this branch.
            if (restrictedTicketTypes != null && restrictedTicketTypes.isEmpty()) {
                val msgNoRestraints = getString(R.string.my_events_no_tickets_selected_title)
                binding.stateLayout.showEmptyState(
                    R.drawable.ic_receipt_48dp,
                    msgNoRestraints,
                    getString(R.string.my_events_no_tickets_selected_button_text),
                ) { showCheckInRestrictions() }
            } else if (isSearchScreen) {
                // Search: If search was empty, don't show any state
                if (usedFilter.isNullOrEmpty()) {
                    binding.stateLayout.showContentState()
                } else {
                    binding.stateLayout.showEmptyState(
                        R.drawable.ic_receipt_48dp,
                        getString(R.string.my_events_attendee_list_search_empty),
                    )
                }
            } else if (usedFilter.isNullOrEmpty()) {
                // Check-in: If there was nothing on the filter and we had nothing on the list
                if (currentTab == 1) {
                    val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).event

                    // The button that opens guest lists is offered only when the event record is
                    // present.
                    if (event == null) {
                        binding.stateLayout.showEmptyState(
                            R.drawable.ic_receipt_48dp,
                            getString(R.string.my_events_guest_lists_empty),
                        )
                    } else {
                        val msgButtonText = getString(R.string.my_events_guest_lists_empty_link)
                        binding.stateLayout.showEmptyState(
                            R.drawable.ic_receipt_48dp,
                            getString(R.string.my_events_guest_lists_empty),
                            msgButtonText,
                        ) {
                            this@AttendeesFragment.logAnalyticsEvent(AnalyticsAction.VIEW_GUEST_LIST)
                            GuestListFragment.screenBuilder().open(activity)
                        }
                    }
                } else {
                    // In the all tab, the user has no tickets sold, nothing to show
                    binding.stateLayout.showEmptyState(
                        R.drawable.ic_receipt_48dp,
                        getString(R.string.my_events_no_tickets_sold_title),
                    )
                }
            } else {
                // the user searched for something that is not there
                binding.stateLayout.showEmptyState(
                    R.drawable.ic_receipt_48dp,
                    getString(R.string.my_events_attendee_list_search_empty),
                )
            }
            return
        }
        adapter.setAttendees(result)
        binding.stateLayout.showContentState()
        considerShowingScanFAB()
    }

    /**
     * Holds its own list of attendee rows. setAttendees clears and refills it, treating null as
     * empty, then redraws every row; stable ids let the RecyclerView match rows across these full
     * redraws.
     */
    private class BarcodeAdapter(private val activity: FragmentActivity) : RecyclerView.Adapter<AttendeeViewHolder>() {
        private val attendees = ArrayList<AttendeeSyncDbo>()

        init {
            setHasStableIds(true)
        }

        fun setAttendees(attendeeList: List<AttendeeSyncDbo>?) {
            attendees.clear()
            if (attendeeList != null) {
                attendees.addAll(attendeeList)
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): AttendeeViewHolder {
            // Every row is built for check-in by search and tagged with the CHECKIN analytics
            // category.
            val viewHolder =
                AttendeeViewHolder(activity, parent, BarcodeSync.CheckInMethod.SEARCH, AnalyticsCategory.CHECKIN)
            return viewHolder
        }

        override fun onBindViewHolder(
            holder: AttendeeViewHolder,
            position: Int,
        ) {
            holder.bind(attendees[position])
            val context = holder.itemView.context
            // Each row is painted with the theme's colorBackground attribute.
            holder.setRowColor(ResUtils.getColor(context, android.R.attr.colorBackground))
            holder.setPayAtDoorCallback(getPayAtDoorCallback(holder))
        }

        /**
         * Creates a new callback on each bind, tied to its holder. Success logs the
         * offline-confirm event and redraws the holder's row, error shows a snackbar, and cancel
         * does nothing.
         */
        @Suppress("detekt.UnstableCollections")
        private fun getPayAtDoorCallback(holder: AttendeeViewHolder): PayAtDoorCallback =
            object : PayAtDoorCallback {
                override fun onSuccess() {
                    val context = holder.itemView.context
                    Analytics.logAnalyticsEvent(
                        context,
                        AnalyticsCategory.CHECKIN,
                        AnalyticsAction.CONFIRM_OFFLINE,
                    )
                    // adapterPosition is read when the callback fires, not when it was bound.
                    notifyItemChanged(holder.adapterPosition)
                }

                override fun onError() {
                    val context = holder.itemView.context
                    SnackbarTools
                        .newInstance(
                            SimpleWrapperActivity.from(context),
                            context.getString(R.string.my_events_barcode_update_error),
                        ).show()
                }

                override fun onCancel() {}
            }

        /**
         * Ids come from each row's pk, so every row passed to setAttendees needs a non-null pk or
         * this throws.
         */
        override fun getItemId(position: Int): Long =
            attendees[position]
                .pk!!
                .toLong()

        override fun getItemCount(): Int = attendees.size
    }

    /**
     * Runs the attendee query in a coroutine started by launch and wrapped in
     * suspendingNetworkCall, then returns the Job. Results go to onBarcodesFetched tagged with the
     * filter they used, which lets stale results be dropped. guestsOnly is true for tab 1.
     */
    fun fetchBarcodes(
        currentFilter: String?,
        guestsOnly: Boolean,
    ): Job = launch {
        try {
            val context = context ?: return@launch
            val oe = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
            val results =
                suspendingNetworkCall {
                    AttendeeSyncDao.getInstance().filterVisibleAttendees(
                        oe,
                        currentFilter,
                        guestsOnly,
                    )
                }
            onBarcodesFetched(currentFilter, results)
        } catch (e: ConnectionException) {
            onBarcodesFetched(currentFilter, null)
        }
    }

    /**
     * The default arguments, also exposed to Java through JvmOverloads, open the non-search screen
     * on tab 0.
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun screenBuilder(
            isSearch: Boolean = false,
            currentTab: Int = 0,
        ): ScreenBuilder =
            ScreenBuilder(AttendeesFragment::class.java)
                .putExtra("search", isSearch)
                .putExtra("currentTab", currentTab)
                .setAnalyticsCategory(AnalyticsCategory.CHECKIN)
    }
}
