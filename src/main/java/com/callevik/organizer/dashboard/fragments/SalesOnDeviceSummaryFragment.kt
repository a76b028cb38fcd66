/*
 * Shows the sales recorded on this device as one pager page per currency, each page holding nested
 * lists that go from event to ticket class to payment instrument, plus a per-currency list of
 * payment totals. The fragment observes the totals query from the Room database, wraps each
 * non-empty result in a new SalesOnDeviceSummary and hands it to the pager adapter, which rebuilds
 * every page. Row expand and collapse state is kept in the expanded flags of the totals objects,
 * so a page or row rebuilt from the same summary reopens as the user left it. The export menu
 * items stay disabled until a summary exists, and displayData calls invalidateOptionsMenu so the
 * menu is rebuilt once one does.
 */
package com.callevik.organizer.dashboard.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.callevik.common.utilities.toCalendar
import com.callevik.legacy.common.utilities.formatDatetime
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.utilities.animateLayoutChanges
import com.callevik.legacy.models.network.apiLongObjectId
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.dashboard.utilities.CurrencyTotals
import com.callevik.organizer.dashboard.utilities.EventTotals
import com.callevik.organizer.dashboard.utilities.PaymentInstrumentTotals
import com.callevik.organizer.dashboard.utilities.exportToCSV
import com.callevik.organizer.dashboard.utilities.exportToHTML
import com.callevik.organizer.dashboard.utilities.SalesOnDeviceSummary
import com.callevik.organizer.dashboard.utilities.TicketTotals
import com.callevik.organizer.database.getTicketClassName
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.SalesTotalsQueryResult
import com.callevik.organizer.databinding.DashboardSalesOnDeviceBinding
import com.callevik.organizer.databinding.DashboardSalesOnDeviceDetailHolderBinding
import com.callevik.organizer.databinding.DashboardSalesOnDeviceEventHolderBinding
import com.callevik.organizer.databinding.DashboardSalesOnDevicePageBinding
import com.callevik.organizer.databinding.DashboardSalesOnDeviceTicketHolderBinding
import com.callevik.organizer.databinding.DashboardSalesOnDeviceTotalsHolderBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.ScreenBuilder

import java.util.Date

import kotlinx.coroutines.Job

class SalesOnDeviceSummaryFragment : CommonFragment<DashboardSalesOnDeviceBinding>() {
    /**
     * Assigned in createBinding before the database observer is registered, so displayData, which
     * runs only from that observer, never sees it uninitialised.
     */
    lateinit var adapter: SalesOnDevicePageAdapter
    /**
     * Null until the first non-empty query result arrives; the export menu items and both export
     * methods check it.
     */
    var salesOnDeviceSummary: SalesOnDeviceSummary? = null

    /**
     * The loading state stays on screen until the observer first delivers data. The adapter must
     * be attached to the pager before the observer is registered, because displayData reads and
     * updates it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardSalesOnDeviceBinding {
        val binding = DashboardSalesOnDeviceBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.sales_on_device_title)
        adapter = SalesOnDevicePageAdapter()
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.stateLayout.showLoadingState()
        // Because this is an observed query, every later change to the stored totals calls
        // displayData again and rebuilds the whole summary.
        OrganizerRoom.instance.salesOnDeviceDao.getTotals().observe(this) { totals -> displayData(totals) }
        return binding
    }

    fun displayData(data: List<SalesTotalsQueryResult>) {
        // Leaves without doing anything if the view binding is gone or the fragment is detached,
        // since a result can still arrive after either happens.
        val binding = getBinding() ?: return
        val context = context ?: return
        // An empty result shows the empty state and returns without touching the adapter or the
        // summary.
        if (data.isEmpty()) {
            binding.stateLayout.showEmptyState(R.drawable.ic_ticket_48dp, context.getString(R.string.sales_on_device_empty))
            return
        }
        salesOnDeviceSummary = SalesOnDeviceSummary(data)
        adapter.updateData(salesOnDeviceSummary!!)
        // The tab strip is shown only when there are two or more currencies. For example, sales
        // only in euros give a count of 1, so the strip is hidden.
        binding.tabLayout.visibility = if (adapter.count <= 1) View.GONE else View.VISIBLE
        // A missing start or end date falls back to the current time, so the period label always
        // shows two dates.
        val fromCal = (adapter.data.fromDate ?: Date()).toCalendar()
        val toCal = (adapter.data.toDate ?: Date()).toCalendar()
        binding.datesPeriod.text = "${fromCal.formatDatetime()} - ${toCal.formatDatetime()}"
        binding.stateLayout.showContentState()
        invalidateOptionsMenu()
    }

    /**
     * Runs again after each invalidateOptionsMenu, so the enabled state of the export items
     * follows whether a summary has been built.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.sales_on_device_menu, menu)
        menu.findItem(R.id.export_to_csv)?.isEnabled = salesOnDeviceSummary != null
        menu.findItem(R.id.export_to_html)?.isEnabled = salesOnDeviceSummary != null
        setMenuOpacity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.export_to_csv -> {
                exportToCsv()
                true
            }
            R.id.export_to_html -> {
                exportToHtml()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs the export in a coroutine and returns its Job. It does nothing if the fragment is
     * detached or no summary exists yet.
     */
    fun exportToHtml(): Job = launch {
        val context = context ?: return@launch
        (salesOnDeviceSummary ?: return@launch).exportToHTML(context)
    }

    fun exportToCsv(): Job = launch {
        val context = context ?: return@launch
        (salesOnDeviceSummary ?: return@launch).exportToCSV(context)
    }

    /**
     * Adapter class for the PagerAdapter used to draw different currencies.
     */
    class SalesOnDevicePageAdapter : PagerAdapter() {
        /**
         * Starts as a summary built from an empty list, so the pager shows no pages before the
         * first query result.
         */
        var data = SalesOnDeviceSummary(arrayListOf())

        /**
         * Replaces the whole summary rather than merging it. Together with POSITION_NONE, the
         * notify call makes the pager rebuild every shown page from newData.
         */
        fun updateData(newData: SalesOnDeviceSummary) {
            data = newData
            notifyDataSetChanged()
        }

        /**
         * There is one page for each key of the currencies map.
         */
        override fun getCount(): Int = data.currencies.size

        /**
         * Every page is treated as changed, so after notifyDataSetChanged the pager rebuilds the
         * shown pages from the current data.
         */
        override fun getItemPosition(theObject: Any): Int = PagerAdapter.POSITION_NONE

        /**
         * The object returned by instantiateItem is the page's root view itself, so a page matches
         * only its own view.
         */
        override fun isViewFromObject(view: View, theObject: Any): Boolean = view == theObject

        /**
         * A position maps to a currency by the map's iteration order, the same order
         * instantiateItem uses, so each tab title matches its page.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return data.currencies.keys.elementAt(position).toString()
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        /**
         * If no totals are found for the key, this returns Unit and adds no view to the pager.
         */
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val currencyTotals = data.currencies[data.currencies.keys.elementAt(position)] ?: return Unit
            val inflater = LayoutInflater.from(collection.getContext())
            val eventList = SalesOnDeviceEventList(inflater, collection, currencyTotals)
            collection.addView(eventList.binding.root)
            return eventList.binding.root
        }
    }

    companion object {
        /**
         * Builds the screen description used to open this fragment.
         */
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(SalesOnDeviceSummaryFragment::class.java)
    }

    /**
     * Builds the view for a single currency page: a headline total and sale count, a list of
     * events, and a collapsible list of payment totals.
     */
    class SalesOnDeviceEventList(
        inflater: LayoutInflater,
        container: ViewGroup,
        val currencyTotals: CurrencyTotals
    ) {
        /**
         * The page is inflated without attaching it. The pager adapter adds the root view to the
         * container itself.
         */
        val binding: DashboardSalesOnDevicePageBinding = DashboardSalesOnDevicePageBinding.inflate(inflater, container, false).apply {
            recyclerView.addDivider(true)
            recyclerView.adapter = SalesOnDeviceEventAdapter(currencyTotals)
            salesTotal.text = CurrencyUtils.formatCurrency(currencyTotals.currency, currencyTotals.priceTotal, false, false)
            salesCount.text = NumberUtils.formatNumber(currencyTotals.salesCount)
            totalsRecyclerView.adapter = SalesOnDeviceTotalsAdapter(currencyTotals)
            // The initial state is read from currencyTotals.expanded, so a page rebuilt from the
            // same summary opens the way it was left.
            totalsDetails.visibility = if (currencyTotals.expanded) View.VISIBLE else View.GONE
            showDetails.setImageResource(if (currencyTotals.expanded) R.drawable.ic_chevron_down_chunky_24dp else R.drawable.ic_chevron_up_chunky_24dp)

            // The click flips the flag stored on the shared CurrencyTotals before updating the
            // views, so the state outlives this page view.
            totalsRow.setOnClickListener {
                currencyTotals.expanded = !currencyTotals.expanded
                totalsDetails.visibility = if (currencyTotals.expanded) View.VISIBLE else View.GONE
                showDetails.setImageResource(if (currencyTotals.expanded) R.drawable.ic_chevron_down_chunky_24dp else R.drawable.ic_chevron_up_chunky_24dp)

                content.animateLayoutChanges(150)
            }
        }
    }

    /**
     * Binds one event row whose nested list shows that event's ticket classes.
     */
    class SalesOnDeviceEventHolder(val holder: DashboardSalesOnDeviceEventHolderBinding) : RecyclerView.ViewHolder(holder.root) {
        init {
            // The divider is added once, when the holder is created, because holders are reused
            // across many bind calls.
            holder.recyclerView.addDivider(true)
        }

        fun bind(eventTotals: EventTotals) {
            // The event is looked up in EventsCache. If it is not found, the views keep whatever a
            // previous bind put in them.
            val event = EventsCache.getOrganizerEvent(eventTotals.eventId)?.event ?: return

            with(holder) {
                eventName.text = event.textName
                eventDate.text = event.start.formatDatetime()
                // Each bind creates a new ticket adapter for this event's totals.
                recyclerView.adapter = SalesOnDeviceTicketAdapter(eventTotals)
            }
        }
    }

    /**
     * Lists the events of one currency, ordered by the iteration order of the events map.
     */
    class SalesOnDeviceEventAdapter(val currencyTotals: CurrencyTotals) : RecyclerView.Adapter<SalesOnDeviceEventHolder>() {
        init {
            // Stable ids must be turned on before the adapter is attached. The ids come from
            // getItemId below.
            setHasStableIds(true)
        }

        override fun getItemCount(): Int = currencyTotals.events.size

        private fun getKeyAt(position: Int): String = currencyTotals.events.keys.elementAt(position)

        /**
         * The item id is derived from the event key, so a row keeps the same id across binds as
         * long as its key stays the same.
         */
        override fun getItemId(position: Int): Long = getKeyAt(position).apiLongObjectId

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesOnDeviceEventHolder {
            val binding = DashboardSalesOnDeviceEventHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SalesOnDeviceEventHolder(binding)
        }

        override fun onBindViewHolder(holder: SalesOnDeviceEventHolder, position: Int) {
            // If no totals exist for the key, the holder is left unbound.
            holder.bind(currencyTotals.events[getKeyAt(position)] ?: return)
        }
    }

    class SalesOnDeviceTicketHolder(val holder: DashboardSalesOnDeviceTicketHolderBinding) : RecyclerView.ViewHolder(holder.root) {
        init {
            holder.recyclerView.addDivider(true)
        }

        /**
         * The eventId is needed because the ticket class name is looked up through the cached
         * event, not through the ticket totals.
         */
        fun bind(eventId: String, ticketTotals: TicketTotals) {
            val organizerEvent = EventsCache.getOrganizerEvent(eventId) ?: return

            with(holder) {
                // Lookup falls to getTicketClassName on the cached event using ticketClassId.
                ticketName.text = organizerEvent.getTicketClassName(ticketTotals.ticketClassId)
                ticketTotal.text = CurrencyUtils.formatCurrency(ticketTotals.currency, ticketTotals.priceTotal, false, false)
                // The formatted count is inserted into the sold-count string resource.
                ticketSold.text = root.context.getString(R.string.sales_on_device_sold_count, NumberUtils.formatNumber(ticketTotals.salesCount))
                recyclerView.adapter = SalesOnDeviceDetailAdapter(eventId, ticketTotals)
                // Visibility and icon are taken from ticketTotals.expanded, so a recycled holder
                // shows the state of the row it is now bound to.
                ticketDetails.visibility = if (ticketTotals.expanded) View.VISIBLE else View.GONE
                showDetails.setImageResource(if (ticketTotals.expanded) R.drawable.ic_chevron_up_chunky_24dp else R.drawable.ic_chevron_down_chunky_24dp)

                // The flag is stored on the TicketTotals object, so the expanded state returns
                // when this row is bound again.
                titleRow.setOnClickListener {
                    ticketTotals.expanded = !ticketTotals.expanded
                    ticketDetails.visibility = if (ticketTotals.expanded) View.VISIBLE else View.GONE
                    showDetails.setImageResource(if (ticketTotals.expanded) R.drawable.ic_chevron_up_chunky_24dp else R.drawable.ic_chevron_down_chunky_24dp)

                    content.animateLayoutChanges(150)
                }
            }
        }
    }

    /**
     * Lists the ticket classes of one event, keyed and ordered by the ticketClasses map.
     */
    class SalesOnDeviceTicketAdapter(val eventTotals: EventTotals) : RecyclerView.Adapter<SalesOnDeviceTicketHolder>() {
        init {
            setHasStableIds(true)
        }

        override fun getItemCount(): Int = eventTotals.ticketClasses.size

        private fun getKeyAt(position: Int): String = eventTotals.ticketClasses.keys.elementAt(position)

        /**
         * The item id is derived from the ticket class key, the same way the event adapter derives
         * its ids.
         */
        override fun getItemId(position: Int): Long = getKeyAt(position).apiLongObjectId

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesOnDeviceTicketHolder {
            val binding = DashboardSalesOnDeviceTicketHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SalesOnDeviceTicketHolder(binding)
        }

        override fun onBindViewHolder(holder: SalesOnDeviceTicketHolder, position: Int) {
            // Passes the event id down so the holder can look up the ticket class name.
            holder.bind(eventTotals.eventId, eventTotals.ticketClasses[getKeyAt(position)] ?: return)
        }
    }

    /**
     * Shows one payment instrument's sales, refunds and net total for a whole currency.
     */
    class SalesOnDeviceTotalsHolder(val holder: DashboardSalesOnDeviceTotalsHolderBinding) : RecyclerView.ViewHolder(holder.root) {
        fun bind(ticketTotals: PaymentInstrumentTotals) {
            with(holder) {
                paymentSoldName.text = OrderUtils.getPaymentString(root.context, ticketTotals.instrumentType)
                paymentSoldTotal.text = CurrencyUtils.formatCurrency(ticketTotals.currency, ticketTotals.priceSalesTotal, false, false)
                refundsTotal.text = CurrencyUtils.formatCurrency(ticketTotals.currency, ticketTotals.priceRefundTotal, false, false)
                total.text = CurrencyUtils.formatCurrency(ticketTotals.currency, ticketTotals.priceTotal, false, false)
            }
        }
    }

    /**
     * Lists the payment instrument totals of one currency, one row per instrument type.
     */
    class SalesOnDeviceTotalsAdapter(val currencyTotals: CurrencyTotals) : RecyclerView.Adapter<SalesOnDeviceTotalsHolder>() {
        init {
            setHasStableIds(true)
        }

        override fun getItemCount(): Int {
            return currencyTotals.instrumentTotals.instrumentTypes.size
        }

        private fun getKeyAt(position: Int): PaymentInstrument.Type {
            return currencyTotals.instrumentTotals.instrumentTypes.keys.elementAt(position)
        }

        /**
         * The enum ordinal is used as the id. Map keys are unique, so no two rows share an id.
         */
        override fun getItemId(position: Int): Long = getKeyAt(position).ordinal.toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesOnDeviceTotalsHolder {
            val binding = DashboardSalesOnDeviceTotalsHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SalesOnDeviceTotalsHolder(binding)
        }

        override fun onBindViewHolder(holder: SalesOnDeviceTotalsHolder, position: Int) {
            holder.bind(currencyTotals.instrumentTotals.instrumentTypes[getKeyAt(position)] ?: return)
        }
    }

    /**
     * Shows one payment instrument's figures for a single ticket class. Refund rows appear only
     * when there is a refund.
     */
    class SalesOnDeviceDetailHolder(val holder: DashboardSalesOnDeviceDetailHolderBinding) : RecyclerView.ViewHolder(holder.root) {
        fun bind(ticketTotals: PaymentInstrumentTotals) {
            with(holder) {
                paymentSoldName.text = OrderUtils.getPaymentString(root.context, ticketTotals.instrumentType)
                paymentSoldTotal.text = CurrencyUtils.formatCurrency(ticketTotals.currency, ticketTotals.priceSalesTotal, false, false)
                // Visibility is decided by refundTotal, while the text shown comes from
                // priceRefundTotal. For example, a refundTotal of 0.0 hides both refund views even
                // though their text is still set.
                refundsTotal.visibility = if (ticketTotals.refundTotal > 0.0) View.VISIBLE else View.GONE
                refunds.visibility = if (ticketTotals.refundTotal > 0.0) View.VISIBLE else View.GONE
                refundsTotal.text = CurrencyUtils.formatCurrency(ticketTotals.currency, ticketTotals.priceRefundTotal, false, false)
            }
        }
    }

    /**
     * Lists the payment instrument breakdown of one ticket class, ordered by the instrumentTypes
     * map and given ids from enum ordinals.
     */
    class SalesOnDeviceDetailAdapter(val eventId: String, val ticketTotals: TicketTotals) : RecyclerView.Adapter<SalesOnDeviceDetailHolder>() {
        init {
            setHasStableIds(true)
        }

        override fun getItemCount(): Int {
            return ticketTotals.instrumentTypes.size
        }

        private fun getKeyAt(position: Int): PaymentInstrument.Type {
            return ticketTotals.instrumentTypes.keys.elementAt(position)
        }

        override fun getItemId(position: Int): Long = getKeyAt(position).ordinal.toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesOnDeviceDetailHolder {
            val binding = DashboardSalesOnDeviceDetailHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SalesOnDeviceDetailHolder(binding)
        }

        override fun onBindViewHolder(holder: SalesOnDeviceDetailHolder, position: Int) {
            holder.bind(ticketTotals.instrumentTypes[getKeyAt(position)] ?: return)
        }
    }
}
