/*
 * Shows a dashboard for the current organizer event: a sales graph and total, a check-in graph and
 * total, a will-call printing column and a pending-refund banner. createBinding wires the views,
 * range pickers and click handlers once. onResume and onRefresh then start separate coroutines,
 * and each one writes its result back only if the binding still exists. Fetched statistics are
 * cached in eventStatistics so that changing the sales grouping redraws without a new request. The
 * chosen graph groupings are saved to SettingsUtils and read back on the next build.
 * onEventMainThread handlers re-render after syncs and stop the pull-to-refresh spinner.
 */
package com.callevik.organizer.dashboard.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.OrganizerEventSyncFailed
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.SettingsUtils.BooleanKey
import com.callevik.legacy.common.utilities.SettingsUtils.StringKey
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.legacy.components.utilities.fadeIn
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.dashboard.EventSales
import com.callevik.legacy.models.dashboard.EventSales.Grouping.DAILY
import com.callevik.legacy.models.dashboard.EventSales.Grouping.HOURLY
import com.callevik.legacy.models.dashboard.EventSales.Grouping.MINUTE
import com.callevik.legacy.models.dashboard.EventSales.Grouping.MONTHLY
import com.callevik.legacy.models.dashboard.EventSales.Grouping.WEEKLY
import com.callevik.legacy.models.dashboard.EventStatistics
import com.callevik.legacy.models.dashboard.FulfillmentSummary
import com.callevik.legacy.models.event.TotalCheckInData
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.application.services.MyEventsService
import com.callevik.organizer.common.utilities.CommonExternalNavigation
import com.callevik.organizer.common.utilities.setEventDate
import com.callevik.organizer.dashboard.ui.EventSalesGraphAxis
import com.callevik.organizer.dashboard.ui.GraphData
import com.callevik.organizer.dashboard.ui.MultiProgressTableAdapter
import com.callevik.organizer.dashboard.usecase.GetEventStatistics
import com.callevik.organizer.dashboard.utilities.DisplayOptions
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.DashboardDashboardFragmentBinding
import com.callevik.organizer.event.domain.GetCheckInCounts
import com.callevik.organizer.order.fragments.OrdersFragment
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.printing.domain.GetFulfillmentSummary
import com.callevik.organizer.printing.fragments.BulkPrintingFilterFragment
import com.callevik.organizer.session.IsTimedEntryEnabled
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.organizer.sync.barcodes.BarcodeSyncState
import com.callevik.organizer.sync.barcodes.BarcodeSyncStatus
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.logAnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment that also acts as the swipe-refresh listener, so a pull gesture goes to
 * onRefresh.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<DashboardDashboardFragmentBinding>(),
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Last non-null statistics from fetchSales, kept across recreation through InstanceState;
     * updateSalesGraph picks the series for the saved grouping from it, so switching the sales
     * picker needs no network call.
     */
    @InstanceState
    private var eventStatistics: EventStatistics? = null

    @Inject
    lateinit var commonExternalNavigation: CommonExternalNavigation

    @Inject
    internal lateinit var organizerAnalytics: OrganizerAnalytics

    @Inject
    lateinit var isTimedEntryEnabled: IsTimedEntryEnabled

    @Inject
    lateinit var getEventStatistics: GetEventStatistics

    @Inject
    lateinit var getCheckInCounts: GetCheckInCounts

    @Inject
    lateinit var getFulfillmentSummary: GetFulfillmentSummary

    /** Loads the check-in chart for a grouping and event from the synced attendees. */
    internal var checkInResultAction: suspend (EventSales.Grouping, OrganizerEvent) -> EventSales? =
        { grouping, oe -> FetchCheckInResult(grouping, oe, this)() }

    /**
     * Read fresh from settings on every access, so edits made in the display-options screen apply
     * on the next fetch; falls back to the application context while the fragment is detached.
     */
    val displayOptions: DisplayOptions
        get() = DisplayOptions.getCurrentSettings((context ?: SharedApplication.context)!!)

    /**
     * Graph axis for the sales chart: NONE when there is no current event or it has no single
     * event (for example an event group), otherwise chosen by whether the event is paid.
     */
    val axisType: EventSalesGraphAxis.AxisType
        get() {
            val oe = OrganizerEventDao.getCurrentOrganizerEventOrGoBack(activity!!)
            return when {
                oe == null -> EventSalesGraphAxis.AxisType.NONE
                oe.event == null -> EventSalesGraphAxis.AxisType.NONE
                else -> {
                    // A null isFree counts as paid, because only an explicit true makes isPaid
                    // false.
                    val isPaid = oe.event?.isFree != true
                    EventSalesGraphAxis.AxisType.getAxisType(context!!, isPaid)
                }
            }
        }

    /**
     * When the current event lacks the financial-reports permission, returns a permission overlay
     * in place of the dashboard; with no event or with permission it returns null. The fetch
     * result handlers check isOverlayed() and skip rendering when this overlay is shown.
     */
    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? =
            OrganizerEventDao.getCurrentOrganizerEventOrGoBack(context!!)
                    ?.let {
                        if (!it.hasPermission(PermissionName.EVENT_REPORTS_FINANCIAL)) {
                            createCustomPermissionOverlayView(inflater, parent,
                                    R.string.my_events_dashboard,
                                    R.string.you_dont_have_access_to_the_dashboard
                            )
                        } else null
                    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardDashboardFragmentBinding {
        logAnalyticsScreen("Dashboard")

        val binding = DashboardDashboardFragmentBinding.inflate(inflater, container, false)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Converts 80 dp to pixels for the spinner's end position; at density 2.0 this is 160 px,
        // and at 2.625 it is 210 px after rounding.
        binding.swipeRefreshLayout.setProgressViewEndTarget(false, (80 * context!!.resources.displayMetrics.density).roundToInt())

        // With no current event, only the refresh listener is wired and the rest of the setup is
        // skipped.
        val oe = OrganizerEventDao.getCurrentOrganizerEventOrGoBack(activity!!)
                ?: return binding
        setListener(binding, oe)
        setToolbar(binding, oe)
        with(binding.columnLeft) {
            // The same static layout listener is attached to both graphs so that each stays
            // scrolled to its newest data.
            salesGraph.addOnLayoutChangeListener(sGraphScrollListener)
            graphRangePicker.setCaptions(HOURLY, DAILY, WEEKLY, MONTHLY)
            graphRangePicker.setGroup(getSalesGrouping(context!!))
            // Logs "Past <countWanted> <analyticsString>" and saves the grouping so
            // getSalesGrouping returns it later. It then redraws from the cached eventStatistics
            // without fetching.
            graphRangePicker.setOnEventGroupChangedListener { grouping: EventSales.Grouping ->
                val desc = String.format(Locale.US,
                        "Past %d %s", grouping.countWanted, grouping.analyticsString)
                logAnalyticsEvent(AnalyticsAction.SALES_SLIDER, desc)

                // remember this user setting
                SettingsUtils.setEnum(activity!!,
                        StringKey.DASHBOARD_GRAPH_GROUPING, grouping)
                updateSalesGraph()
            }
            // Sales views are hidden when the current entry has no single event, matching the
            // cleared graph in updateSalesGraph.
            textviewMyEventsSalesTotalTitle.visibility = if (oe.event != null) View.VISIBLE else View.GONE
            textviewMyEventsSalesTotal.visibility = if (oe.event != null) View.VISIBLE else View.GONE
            graphRangePicker.visibility = if (oe.event != null) View.VISIBLE else View.GONE
            salesStateLayout.visibility = if (oe.event != null) View.VISIBLE else View.GONE
            salesGraph.sectionTappedListener = {
                logAnalyticsEvent(AnalyticsAction.SALES_CHART)
            }
            salesOnDevice.setOnClickListener {
                SalesOnDeviceSummaryFragment.screenBuilder().open(activity)
            }
        }

        with(binding.columnRight) {
            with(checkinsGraph) {
                addOnLayoutChangeListener(sGraphScrollListener)
            }
            with(checkinGraphRangePicker) {
                setCaptions(MINUTE, HOURLY, DAILY)
                setGroup(getCheckinsGrouping(context!!))
            }
            checkinsGraph.setBubbleText(R.string.my_events_graph_bubble_checkin_count_single, R.string.my_events_graph_bubble_checkin_count)
            // Check-in data depends on the grouping, so this clears the graph and fetches again
            // instead of redrawing from cache; the saved value is what getCheckinsGrouping reads
            // next time.
            checkinGraphRangePicker.setOnEventGroupChangedListener { grouping: EventSales.Grouping ->
                SettingsUtils.setEnum(activity!!,
                        StringKey.DASHBOARD_CHECKINS_GRAPH_GROUPING, grouping)
                checkinsGraph.setData(null, null, null)
                fetchCheckIn()
            }
            root.visibility = View.VISIBLE
        }

        val ticketClasses = oe.ticketClasses
        // The comparison with false shows the will-call column when ticketClasses is null (null !=
        // false) or when any class offers WILL_CALL. It is hidden only for a non-null list with no
        // will-call class, which includes an empty list.
        if (ticketClasses?.any { it.deliveryMethods.contains(DeliveryMethod.WILL_CALL) } != false) {
            val columnWillCall = binding.columnWillCall
            columnWillCall.root.visibility = View.VISIBLE

            columnWillCall.printTicketsLink.setOnClickListener {
                context?.apply {
                    // With a main printer configured, this opens bulk printing filtered to
                    // will-call for this event's databasePk. Otherwise it shows a non-cancelable
                    // dialog whose positive button leads to printer settings.
                    if (PrinterSettings.getMainPrinter(this) != null) {
                        BulkPrintingFilterFragment
                                .screenBuilderForWillCall(oe.databasePk).open(activity)


                    } else {
                        CallevikDialogBuilder(this)
                                .setCancelable(false)
                                .setMessage(R.string.order_print_printer_not_setup)
                                .setNegativeButton(R.string.cancel, null)
                                .setPositiveButton(R.string.order_print_printer_settings,
                                        PrinterSettingsClickListener(this@DashboardFragment)
                                )
                                .create()
                                .show()
                    }
                }
            }
        } else binding.columnWillCall.root.visibility = View.GONE

        // The banner opens the orders list as the main view; its visibility and text are set in
        // showEventDetail.
        binding.refundPending.onClick = {
            OrdersFragment.screenBuilder(true).openAsMainView(activity)
        }

        return binding
    }

    /**
     * Tapping the date opens session selection, but only for a single event. The call runs in
     * lifecycleScope because isTimedEntryEnabled is invoked inside the coroutine, and the
     * coroutine is cancelled with the fragment's lifecycle.
     */
    private fun setListener(binding: DashboardDashboardFragmentBinding, oe: OrganizerEvent) {
        binding.txtEventDate?.setOnClickListener {
            oe.event?.let {
                lifecycleScope.launch {
                    commonExternalNavigation.openSessionSelectionScreen(
                        requireContext(),
                        it,
                        isTimedEntryEnabled(),
                        NavigationSource.DASHBOARD
                    )
                }
            }
        }
    }

    /**
     * The toolbar is set only for a single event; a null event name falls back to the dashboard
     * title.
     */
    private fun setToolbar(binding: DashboardDashboardFragmentBinding, oe: OrganizerEvent) {
        oe.event?.let { e ->
            setToolbar(binding.toolbar)
            binding.toolbarTitle?.text = e.textName ?: getString(R.string.my_events_dashboard)
            binding.txtEventDate?.setEventDate(e)
        }
    }

    /**
     * Every resume reloads all sections, returning early with no fetches when there is no current
     * event. The fetches are independent coroutines, so sections may fill in any order.
     */
    override fun onResume() {
        super.onResume()
        OrganizerEventDao.getCurrentOrganizerEventOrGoBack(activity!!) ?: return
        showEventDetail()
        fetchWillCallData()
        fetchTotalCheckIns()
        fetchCheckIn()
        fetchSales()
        invalidateOptionsMenu()
        (requireActivity() as OrganizerActivity).rebuildMenu(screenBuilder().fragmentClass)
    }

    /**
     * Kicks a background sync along with the local fetches. None of these fetches clears
     * isRefreshing; the spinner stops only when an OrganizerEvent or OrganizerEventSyncFailed
     * event arrives.
     */
    override fun onRefresh() {
        MediaManager.play(context, R.raw.sound_refresh_start)
        MyEventsService.kick()
        fetchWillCallData()
        fetchTotalCheckIns()
        fetchCheckIn()
        fetchSales()
        invalidateOptionsMenu()
        showEventDetail()
    }

    override fun onCreateOptionsMenu(menu: Menu,
                                     inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.dashboard_menu, menu)
        setMenuOpacity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without a context, menu selections are not handled.
        context ?: return false

        when(item.itemId) {
            R.id.menu_item_options -> {
                DisplayOptionsFragment.screenBuilder().open(activity)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Saved sales grouping, MONTHLY if nothing has been stored yet.
     */
    private fun getSalesGrouping(context: Context): EventSales.Grouping =
            SettingsUtils.getEnum(context, StringKey.DASHBOARD_GRAPH_GROUPING, EventSales.Grouping::class.java, MONTHLY)

    /**
     * Saved check-in grouping, HOURLY if nothing has been stored yet.
     */
    private fun getCheckinsGrouping(context: Context): EventSales.Grouping =
            SettingsUtils.getEnum(context, StringKey.DASHBOARD_CHECKINS_GRAPH_GROUPING, EventSales.Grouping::class.java, HOURLY)

    /**
     * Runs when an updated OrganizerEvent is posted. It re-renders details and check-ins and ends
     * a running refresh with the completion sound, but only while no permission overlay is shown.
     */
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") ignoredResponse: OrganizerEvent) {
        val binding = binding ?: return
        showEventDetail()
        fetchCheckIn()

        if (!isOverlayed() && binding.swipeRefreshLayout.isRefreshing) {
            MediaManager.play(context, R.raw.sound_refresh_complete)
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * A failed sync also ends the refresh, with the same completion sound, so the spinner does not
     * stay up after an error.
     */
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") response: OrganizerEventSyncFailed) {
        val binding = binding ?: return
        if (binding.swipeRefreshLayout.isRefreshing) {
            MediaManager.play(context, R.raw.sound_refresh_complete)
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Only a COMPLETE barcode sync triggers a redraw; other states are ignored.
     */
    fun onEventMainThread(syncStatus: BarcodeSyncStatus) {
        if (syncStatus.state == BarcodeSyncState.COMPLETE) {
            showEventDetail()
            fetchCheckIn()
        }
    }

    /**
     * Rebuilds both ticket tables, the sales total, the refund banner and the filter indicator
     * from the stored event. It returns early when the view, context or event is missing, or while
     * the permission overlay is shown.
     */
    private fun showEventDetail() {
        val binding = binding ?: return
        val context = context ?: return
        val oe = OrganizerEventDao.getCurrentOrganizerEvent(context) ?: return
        if (isOverlayed()) return
        val showGrossSales = SettingsUtils.getBoolean(context, BooleanKey.ORGANIZER_SHOW_GROSS_SALES)
        val event = oe.event
        // A user setting picks gross or net sales; a missing event or value becomes zero, so a
        // null event yields 0 here (the total text itself is set only when the event exists).
        val sales = if (showGrossSales) {
            event?.grossSales
        } else {
            event?.netSales
        } ?: BigDecimal.ZERO

        // Setup Tickets Table
        val salesRecyclerView = binding.columnLeft.salesRecyclerView
        // A new adapter is created on every call rather than updated, so each redraw reflects the
        // latest stored ticket classes.
        val adapter = MultiProgressTableAdapter(activity, context, mode = MultiProgressTableAdapter.Mode.SALES)
        adapter.setData(OrganizerEventDao.getCurrentOrganizerEvent(context)?.ticketClasses ?: emptyList())
        salesRecyclerView.adapter = adapter

        if(event!=null) {
            binding.columnLeft.textviewMyEventsSalesTotalTitle.setText(if (showGrossSales) R.string.my_events_sales_gross else R.string.my_events_sales_net)
            binding.columnLeft.textviewMyEventsSalesTotal.text = CurrencyUtils.formatCurrency(event.currency, sales, true, true)
        }
        // Setup Check In table
        val checkInRecyclerView = binding.columnRight.checkInRecyclerView
        // Same ticket classes as the sales table, shown in check-in mode.
        val checkInAdapter = MultiProgressTableAdapter(activity, context, mode = MultiProgressTableAdapter.Mode.CHECK_IN)
        checkInAdapter.setData(OrganizerEventDao.getCurrentOrganizerEvent(context)?.ticketClasses ?: emptyList())
        checkInRecyclerView.adapter = checkInAdapter

        // Refund Pending
        if (event != null && event.pendingRefundRequests > 0) {
            val count = event.pendingRefundRequests
            binding.refundPending.text = resources.getQuantityString(R.plurals.my_events_pending_refund_requests, count, count)
            binding.refundPending.visibility = View.VISIBLE
        } else {
            binding.refundPending.visibility = View.GONE
        }

        // When ifNotNull yields null, the run block hides the filters-applied indicator.
        ifNotNull(displayOptions.ticketClasses, oe.ticketClasses, TicketClassFilterUpdater(binding, context, this@DashboardFragment))
            ?: run { binding.filtersApplied.visibility = View.GONE }
    }

    /**
     * Event ids come from the single event or from the group's eventIds, and are empty when
     * neither is present. A missing organization id or a ConnectionException shows the zeroed
     * will-call state; other exceptions are not caught here.
     */
    private fun fetchWillCallData() = launch {
        val context = context ?: return@launch
        val oe = OrganizerEventDao.getCurrentOrganizerEvent(context) ?: return@launch

        val eventIds = when {
            oe.event != null -> listOf(oe.event!!.eventId)
            oe.eventGroup != null -> oe.eventGroup!!.eventIds
            else -> emptyList()
        }
        val organizationId = oe.organizationId
        if (organizationId == null) {
            onWillCallFetched(null)
            return@launch
        }

        try {
            val summary: FulfillmentSummary = (getFulfillmentSummary(organizationId, eventIds)
                    ?: throw RuntimeException("SimpleCall<${FulfillmentSummary::class.java.simpleName}> is null. Did you mock it properly? ")).executeSuspending()
            onWillCallFetched(summary)
        } catch (e: ConnectionException) {
            onWillCallFetched(null)
        }
    }

    /**
     * Builds GraphData from printed and total ticket counts plus one entry per topic. The print
     * link is enabled only when there are tickets to print.
     */
    private fun onWillCallFetched(summary: FulfillmentSummary?) {
        binding?.columnWillCall?.apply {
            if (summary != null) {
                val graphData = summary.let {
                    GraphData(it.totals.printed, it.totals.tickets,
                            it.topics.asSequence().map { topic -> topic.topicDetail }.toList())
                }

                willCallTotalText.text = NumberUtils.formatNumber(summary.totals.tickets)

                willCallTable.showData(graphData)
                binding?.columnWillCall?.printTicketsLink.apply {
                    this?.isEnabled = (summary.totals.tickets) > 0
                }

                // The header opens the full overlay only when there are more than three items, for
                // example four topics; with three or fewer, the inline table already shows them
                // all and the header click is removed.
                if (graphData.itemDetail.count() > 3) {
                    willCallTable.setOnHeaderClickListener{
                        val title = resources.getString(R.string.dashboard_will_call_printed)
                        WillCallProgressOverlayFragment.screenBuilder(graphData, title).open(activity)
                    }
                } else {
                    willCallTable.setOnHeaderClickListener(null)
                }
            } else {
                // Without a summary, the column shows zero of zero, removes the header action and
                // enables the print link.
                val graphData = GraphData(0, 0, emptyList())

                willCallTotalText.text = NumberUtils.formatNumber(0)

                willCallTable.showData(graphData)
                willCallTable.setOnHeaderClickListener(null)
                binding?.columnWillCall?.printTicketsLink.apply { this?.isEnabled = true }
            }
        }
    }

    /**
     * Shows the loading state, then asks for statistics using the current display options; the
     * result goes through onSalesFetched.
     */
    private fun fetchSales() = launch {
        binding?.columnLeft?.salesStateLayout?.showLoadingState()

        onSalesFetched(getEventStatistics(displayOptions))
    }

    /**
     * Always switches back to the content state, even when the result is dropped. It drops null
     * results, results that arrive while overlaid, and results that arrive after the view is gone,
     * and in those cases the previous cached statistics stay in place.
     */
    fun onSalesFetched(eventStatistics: EventStatistics?) {
        binding?.columnLeft?.salesStateLayout?.showContentState()
        if (isOverlayed() || view == null || eventStatistics == null) return

        this.eventStatistics = eventStatistics
        updateSalesGraph()
    }

    /**
     * Clears the total and shows a loading indicator, then gathers every page of check-in counts.
     * A ConnectionException is shown as a total of zero.
     */
    fun fetchTotalCheckIns() = launch {
        val context = context ?: return@launch
        val oe = OrganizerEventDao.getCurrentOrganizerEvent(context) ?: return@launch

        try {
            binding?.columnRight?.textviewMyEventsCheckInsTotal?.text = ""
            binding?.columnRight?.textviewMyEventsCheckInsTotalLoading?.visibility = View.VISIBLE

            // Group events take priority over the single event; listOfNotNull gives an empty list
            // when there is neither.
            val eventIds = oe.eventGroupEvents?.map { it.eventId }
                    ?: listOfNotNull(oe.event?.eventId)
            val stats: List<TotalCheckInData> = getAllPagesSuspending { page ->
                getCheckInCounts(eventIds, page)
            }
            onFetchTotalChecking(stats)
        } catch (e: ConnectionException) {
            onFetchTotalChecking(emptyList())
        }
    }

    /**
     * Hides the loading indicator and sums the rows. For example, rows (10 attendees, 2 guests)
     * and (5, 0) give 17 with the guest list included and 15 without; the total is formatted for
     * the default locale, so 1234 becomes "1,234" in US English.
     */
    fun onFetchTotalChecking(statistics: List<TotalCheckInData>) {
        with(binding?.columnRight ?: return) {
            textviewMyEventsCheckInsTotalLoading.visibility = View.GONE

            val total = if(displayOptions.includeGuestList) statistics.sumBy {
                it.attendeeCheckedIn + it.guestCheckedIn
            } else statistics.sumBy { it.attendeeCheckedIn }

            textviewMyEventsCheckInsTotal.text = NumberFormat.getInstance(Locale.getDefault()).format(total)
            textviewMyEventsCheckInsTotal.fadeIn()
        }
    }

    /**
     * Draws the cached statistics for the saved sales grouping, passing null sales when nothing
     * has been fetched yet. The axis is set after the graph because it reads the graph's maxValue.
     * Without a single event, the graph is cleared and given a QUANTITY axis.
     */
    internal fun updateSalesGraph() {
        val context: Context = context ?: return
        val binding = binding ?: return
        val columnLeft = binding.columnLeft
        val oe = OrganizerEventDao.getCurrentOrganizerEvent(activity!!) ?: return
        val eventStatistics = this.eventStatistics
        val currencyCode = oe.event?.currency
        val sales = eventStatistics?.getEventSales(getSalesGrouping(context))
        if (oe.event != null) {
            val axisType = axisType
            columnLeft.salesGraph
                    .setData(sales, currencyCode, axisType)
            columnLeft.salesGraphAxis
                    .setData(currencyCode, axisType, columnLeft.salesGraph.maxValue)
        } else {
            columnLeft.salesGraph
                    .setData(null, null, null)
            columnLeft.salesGraphAxis
                    .setData(null, EventSalesGraphAxis.AxisType.QUANTITY, columnLeft.salesGraph.maxValue)
        }
    }

    /**
     * The grouping is captured before the request and passed along with the result, so
     * onCheckInFetched can tell whether the picker has changed since. The work goes through
     * checkInResultAction, which can be replaced since it is an internal var.
     */
    internal fun fetchCheckIn() = launch {
        val context: Context = context ?: return@launch
        val columnRight = binding?.columnRight ?: return@launch
        columnRight.checkInStateLayout.showLoadingState()
        val grouping = columnRight.checkinGraphRangePicker.grouping
        val oe = OrganizerEventDao.getCurrentOrganizerEvent(context) ?: return@launch

        try {
            val checkIn: EventSales? = suspendingNetworkCall { checkInResultAction(grouping, oe) }
            onCheckInFetched(grouping, checkIn)
        } catch (e: ConnectionException) {
            onCheckInFetched(grouping, null)
        }
    }

    /**
     * Content state is restored before the grouping check, so a stale reply still hides the
     * spinner.
     */
    private fun onCheckInFetched(grouping: EventSales.Grouping, sales: EventSales?) {
        val columnRight = binding?.columnRight ?: return
        columnRight.checkInStateLayout.showContentState()
        // Make sure user hasn't changed views (grouping) before view gets release and this call returns
        if (columnRight.checkinGraphRangePicker.grouping != grouping) return

        // Check-ins are always counts, so there is no currency and the axis is QUANTITY; the axis
        // is set after the graph so that maxValue is up to date.
        columnRight.checkinsGraph
                .setData(sales, null, EventSalesGraphAxis.AxisType.QUANTITY)
        columnRight.checkinsGraphAxis
                .setData(null, EventSalesGraphAxis.AxisType.QUANTITY, columnRight.checkinsGraph.maxValue)
    }

    /**
     * screenBuilder tags the screen with the dashboard analytics category; onResume also uses its
     * fragmentClass to rebuild the activity menu.
     */
    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder =
                ScreenBuilder(DashboardFragment::class.java).setAnalyticsCategory(AnalyticsCategory.DASHBOARD)

        // Keeps the graph's horizontal scroll parent pinned to the graph's right edge when its width changes
        private val sGraphScrollListener = View.OnLayoutChangeListener { v, _, _, right, _, _, _, oldRight, _ ->
            if (right == oldRight) return@OnLayoutChangeListener
            // The listener is static and keeps no fragment reference. It exits when the right edge
            // is unchanged, so layout passes that do not move the edge do not scroll.
            val parent = v ?: return@OnLayoutChangeListener
            // Posting defers the scroll until after the current layout pass. For example, a new
            // right edge of 1200 leads to scrollTo(1200, 0) on the parent HorizontalScrollView,
            // and any other parent type is left alone.
            parent.post {
                if (parent.parent is HorizontalScrollView) {
                    (parent.parent as HorizontalScrollView).scrollTo(right, 0)
                }
            }
        }
    }
}
