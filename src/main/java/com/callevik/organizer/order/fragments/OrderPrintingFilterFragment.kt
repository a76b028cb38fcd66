/*
 * Lets the user choose which tickets of one order to print, and whether to print a header and
 * receipts, and then starts bulk printing. The fragment restores the order, the attendees and an
 * OrdersFilter from instance state. It builds a TicketsAdapter that holds the same filter object,
 * and the adapter reports each change through dataChangedFunction so that refresh can enable or
 * disable the Done button. On Done, the selected attendee ids are written into the filter. If any
 * selected ticket is already printed or checked in, a confirmation dialog appears first.
 * printOrder then hands the order and filter to BulkPrintingService and opens the status screen.
 */
package com.callevik.organizer.order.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.network.longObjectId
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.printing.Cutting
import com.callevik.legacy.models.printing.OrdersFilter
import com.callevik.organizer.R
import com.callevik.organizer.databinding.OrderPrintingFilterFragmentBinding
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.printing.fragments.BulkStatusFragment
import com.callevik.organizer.printing.services.BulkPrintingService
import com.callevik.organizer.settings.fragments.PrintAndModFragment
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.StateLayout
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.ScreenBuilder

private const val ATTENDEES: String = "attendees"

private const val ORDER: String = "order"

class OrderPrintingFilterFragment : CommonFragment<OrderPrintingFilterFragmentBinding>() {

    /**
     * Required restored state, read under the same "order" key that screenBuilder writes.
     */
    @InstanceState(required = true, value = "order")
    lateinit var order: Order

    @InstanceState(required = true, value = "attendees")
    lateinit var attendees: List<Attendee>

    /**
     * Starts cut per ticket. It is kept across recreation, so an earlier choice of attendees and
     * print options can be applied again when the binding is rebuilt.
     */
    @InstanceState
    var filters = OrdersFilter(cutting = Cutting.TICKET)

    /**
     * Assigned in createBinding. refresh and onDoneClick read it, so neither may run before
     * createBinding or the lateinit access throws.
     */
    lateinit var adapter: TicketsAdapter

    companion object {
        @JvmStatic
        fun screenBuilder(order: Order, attendees: List<Attendee>): ScreenBuilder {
            return ScreenBuilder(OrderPrintingFilterFragment::class.java)
                .putExtra("order", order)
                .putExtraList("attendees", attendees)
                .setAnalyticsCategory(AnalyticsCategory.ORDERS)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): OrderPrintingFilterFragmentBinding {
        val binding = OrderPrintingFilterFragmentBinding.inflate(inflater, container, false)

        this.apply {
            setToolbar(binding.toolbar)
            setActionBarTitle(R.string.order_filter_title)
        }

        // When a main printer is set up, its receipt setting replaces the restored printReceipt
        // flag each time the binding is built. Without a printer, the flag keeps its value.
        PrinterSettings.getMainPrinter(requireContext())?.let {
            filters.printReceipt = it.isPrintReceipts
        }

        // The adapter gets the same filters object, so the header and receipt checkboxes write
        // straight into this fragment's filter.
        adapter = TicketsAdapter(attendees, filters)
        adapter.dataChangedFunction = { refresh() }
        // This only happens when an earlier selection was restored: every row is cleared, then the
        // matching ids are selected again. Otherwise every ticket row starts selected.
        filters.attendeeIds?.let(adapter::updateSelected)

        binding.recyclerview.apply {
            addDivider()
            // The label is needed because inside apply, a plain adapter refers to the
            // RecyclerView's own property.
            adapter = this@OrderPrintingFilterFragment.adapter
        }

        binding.buttonDone.setOnClickListener { onDoneClick() }
        return binding
    }

    override fun onResume() {
        super.onResume()

        // This check runs on every resume, so coming back from printer settings without setting up
        // a printer shows the dialog again.
        if (PrinterSettings.getMainPrinter(requireContext()) == null) {
            showPrinterNotSetupDialog()
        }

        refresh()
    }

    /**
     * Done is enabled when at least one real attendee row is selected, or when header or receipt
     * printing is on. The header row is left out even though it starts selected. For example, with
     * no tickets selected but printReceipt true, the button stays enabled.
     */
    private fun refresh() {
        binding?.buttonDone?.isEnabled =
            adapter.printableAttendee.any { it.attendee != null && it.selected } || (filters.printHeader || filters.printReceipt)
    }

    fun onDoneClick() {
        val context = context ?: return
        // mapNotNull drops the header row, whose attendee is null.
        val selected = adapter.printableAttendee.filter { it.selected }.mapNotNull { it.attendee }
        // The ids are written before the dialog opens, so they stay in filters even if the user
        // cancels.
        filters.attendeeIds = selected.map(Attendee::attendeeId)
        val printed = selected.count(Attendee::isPrinted)
        // A ticket counts as checked in when its barcode status is USED. A ticket that is both
        // printed and checked in is counted in both totals. For example, 1 printed and 2 checked
        // in gives a sum of 3, and the dialog lists both lines.
        val checkedIn = selected.count { it.barcodeStatus == Attendee.BarcodeStatus.USED }
        if (printed + checkedIn > 0) {
            var message = getString(R.string.order_filter_confirmation_title) + " \n\n"
            if (checkedIn > 0) {
                message +=
                    "•  " + resources.getQuantityString(
                        R.plurals.order_filter_confirmation_checked_id,
                        checkedIn,
                        NumberUtils.formatNumber(checkedIn),
                    ) + " \n"
            }
            if (printed > 0) {
                message +=
                    "•  " + resources.getQuantityString(
                        R.plurals.order_filter_confirmation_printed,
                        printed,
                        NumberUtils.formatNumber(printed),
                    ) + " \n"
            }
            message += "\n" + getString(R.string.order_filter_confirmation_question)

            CallevikDialogBuilder(context)
                .setCancelable(true)
                .setTitle(null)
                .setMessage(message)
                .setPositiveButton(R.string.print) {
                    // The detail string for the analytics event names which kinds of warning were
                    // shown. The empty case cannot come up here, because this branch needs printed
                    // + checkedIn > 0.
                    val detail = when {
                        printed > 0 && checkedIn > 0 -> "checked in and printed"
                        printed > 0 -> "printed"
                        checkedIn > 0 -> "checked in"
                        else -> ""
                    }
                    Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.PRINT_WARNING, detail)
                    printOrder()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        } else {
            // With nothing already printed or checked in, printing starts with no confirmation.
            printOrder()
        }
    }

    fun printOrder() {
        // This returns without printing when the fragment is no longer attached to an activity.
        // The activity is the context used both to queue the job and to open the status screen.
        val context = activity ?: return
        BulkPrintingService.printSingleOrder(context, order, filters, null)
        BulkStatusFragment.screenBuilder().open(context)
    }

    /**
     * The dialog cannot be dismissed: Cancel leaves this screen, and the positive button opens the
     * printer settings screen.
     */
    private fun showPrinterNotSetupDialog() {
        val context = activity ?: return
        CallevikDialogBuilder(context)
            .setCancelable(false)
            .setMessage(R.string.order_print_printer_not_setup)
            .setNegativeButton(R.string.cancel) { goBack() }
            .setPositiveButton(R.string.order_print_printer_settings) {
                PrintAndModFragment.screenBuilder().open(context)
            }
            .create()
            .show()
    }

    /**
     * Row 0 is always the header row, with no attendee; the rows after it hold valid attendees.
     * Each row's selection lives in its RowData, while the header and receipt flags live in the
     * shared filters.
     */
    class TicketsAdapter(attendees: List<Attendee>, var filters: OrdersFilter) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * One list row. A null attendee marks the header row.
         */
        data class RowData(
            val attendee: Attendee?,
            var selected: Boolean,
        )

        /**
         * Called after every selection or print-flag change. The fragment uses it to run refresh.
         */
        var dataChangedFunction: (() -> Unit)? = null

        /**
         * Holds the header row plus one row per valid attendee. Its size is what the header
         * binding uses to choose between the empty, single-ticket and multi-ticket layouts.
         */
        var printableAttendee: ArrayList<RowData> = ArrayList()

        init {
            // The first row has no attendee and is shown as the header
            this.printableAttendee.add(RowData(null, true))
            // Attendees that fail isValid get no row at all. The ones kept start selected.
            this.printableAttendee.addAll(
                attendees
                    .filter(Attendee::isValid)
                    .map { RowData(it, true) },
            )
        }

        /**
         * This clears every row, the header included, then selects each row whose attendee id
         * matches. Repeated ids do no harm, and ids with no matching row are ignored.
         */
        fun updateSelected(attendeeIds: List<String>) {
            printableAttendee.forEach {
                it.selected = false
            }
            attendeeIds.forEach { id ->
                printableAttendee.filter { it.attendee?.attendeeId == id }.forEach {
                    it.selected = true
                }
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return printableAttendee.size
        }

        /**
         * Type 1 is the header row, with no attendee. Type 2 is a ticket row.
         */
        override fun getItemViewType(position: Int): Int {
            return if (printableAttendee[position].attendee == null) {
                1
            } else {
                2
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 1) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.order_printing_filter_header, parent, false)

                val header = view.findViewById<CustomTypeFaceCheckBox>(R.id.header)
                val receipts = view.findViewById<CustomTypeFaceCheckBox>(R.id.receipts)

                // The header and receipt checkboxes are enabled only if the main printer's driver
                // supports them. With no printer set up, they keep the state from the layout.
                PrinterSettings.getMainPrinter(parent.context)?.let {
                    header.isEnabled = it.driver.canPrintHeader()
                    receipts.isEnabled = it.driver.canPrintReceipts()
                }

                // A plain anonymous holder is enough, because the bind methods look up their views
                // by id each time.
                return object : RecyclerView.ViewHolder(view) {}
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.order_print_ticket_holder, parent, false)
                return object : RecyclerView.ViewHolder(view) {}
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = printableAttendee[position]
            val attendee = data.attendee

            if (attendee == null) {
                bindHeader(holder)
            } else {
                bindAttendee(holder, data)
            }
        }

        private fun bindHeader(holder: RecyclerView.ViewHolder) {
            val context = holder.itemView.context ?: return
            val header = holder.itemView.findViewById<CustomTypeFaceCheckBox>(R.id.header)
            val receipts = holder.itemView.findViewById<CustomTypeFaceCheckBox>(R.id.receipts)
            val allTickets = holder.itemView.findViewById<CustomTypeFaceCheckBox>(R.id.all_tickets)
            val stateLayout = holder.itemView.findViewById<StateLayout>(R.id.state_layout)

            header.isChecked = filters.printHeader
            receipts.isChecked = filters.printReceipt

            // The listeners are set again on every bind, so each one writes to the current filters
            // object.
            header.setChangeListener { _, isChecked ->
                filters.printHeader = isChecked
                dataChangedFunction?.invoke()
            }

            receipts.setChangeListener { _, isChecked ->
                filters.printReceipt = isChecked
                dataChangedFunction?.invoke()
            }

            when {
                // A size of 1 means there is only the header row, so there are no valid attendees
                // and the empty state is shown instead of the toggle.
                printableAttendee.size == 1 -> {
                    stateLayout.visibility = View.VISIBLE
                    allTickets.visibility = View.GONE
                    stateLayout.showEmptyState(
                        R.drawable.ic_cross_48dp,
                        context.getString(R.string.order_print_empty),
                    )
                }
                // With exactly one ticket, the all-tickets toggle is hidden, since the ticket's
                // own checkbox does the same job.
                printableAttendee.size == 2 -> {
                    stateLayout.visibility = View.GONE
                    allTickets.visibility = View.GONE
                }
                else -> {
                    stateLayout.visibility = View.GONE
                    allTickets.visibility = View.VISIBLE
                    val count = printableAttendee.count { it.attendee != null && it.selected }

                    // printableAttendee.size - 1 is the number of attendee rows. For example, with
                    // 4 rows there are 3 attendees, and the toggle is checked only when all 3 are
                    // selected.
                    allTickets.isChecked = count >= (printableAttendee.size - 1)
                    allTickets.setOnClickListener {
                        MediaManager.play(
                            it.context,
                            if (allTickets.isChecked) R.raw.sound_uncheck else R.raw.sound_check,
                        )
                        // Every row, the header included, is set to the checkbox state as read
                        // when the listener runs. All rows are then rebound so their checkboxes
                        // show the change.
                        printableAttendee.forEach { item ->
                            item.selected = allTickets.isChecked
                        }
                        notifyDataSetChanged()
                        dataChangedFunction?.invoke()
                    }
                }
            }
        }

        /**
         * Fills one ticket row with the attendee's name and delivery method text, and keeps the
         * row's selection in its RowData.
         */
        private fun bindAttendee(holder: RecyclerView.ViewHolder, rowData: RowData) {
            val context = holder.itemView.context ?: return
            val attendee = rowData.attendee ?: return

            val selection = holder.itemView.findViewById<CustomTypeFaceCheckBox>(R.id.selection)

            selection.setTitle(attendee.getDisplayName(context))
            selection.setText(DeliveryMethod.getDeliveryMethodText(context, attendee))

            selection.isChecked = rowData.selected
            selection.setOnClickListener {
                MediaManager.play(
                    it.context,
                    if (selection.isChecked) R.raw.sound_uncheck else R.raw.sound_check,
                )
                // The selection is copied from the checkbox state as read when the listener runs.
                // The full rebind also refreshes the header's all-tickets toggle.
                rowData.selected = selection.isChecked
                notifyDataSetChanged()
                dataChangedFunction?.invoke()
            }
        }

        /**
         * The id comes from the attendee's object id. The header row has no attendee, so it falls
         * back to its position, which is 0.
         */
        override fun getItemId(position: Int): Long {
            return printableAttendee[position].attendee?.longObjectId
                ?: position.toLong()
        }
    }
}
