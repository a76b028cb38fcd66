/*
 * A screen where the organizer sets filters for a bulk ticket print and then starts it.
 * createBinding picks the mode from whether an event key was supplied. No key means shipping
 * fulfillment, with fixed defaults and most controls locked. A key means will call for that event.
 * Control listeners write straight into the shared `filters` object, and refresh() copies it back
 * into the controls. refresh() runs on resume and after the ticket type picker returns a
 * replacement filter. startPrint() fetches every page of matching orders in a coroutine, removes
 * duplicate orders, counts the tickets, and after the user confirms hands the orders to
 * BulkPrintingService and opens the status screen.
 */
package com.callevik.organizer.printing.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.printing.Cutting
import com.callevik.legacy.models.printing.OrdersFilter
import com.callevik.legacy.models.printing.SortOrder
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.getTicketClassName
import com.callevik.organizer.databinding.PrintingBulkPrintingFilterFragmentBinding
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.printing.services.BulkPrintingService
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder

private const val ORGANIZER_EVENT_PK = "organizer_event_id"

/**
 * Lets the organizer filter orders and start a bulk print of
 * will call or shipping tickets.
 */
class BulkPrintingFilterFragment : CommonFragment<PrintingBulkPrintingFilterFragmentBinding>() {
    /**
     * Set in createBinding from whether organizerEventPk is null: null gives SHIPPING, anything
     * else gives WILL_CALL.
     */
    enum class ScreenMode {
        WILL_CALL, SHIPPING
    }

    /**
     * Filled from the "organizer_event_id" extra, which only screenBuilderForWillCall puts;
     * screenBuilderForShipping leaves it null.
     */
    @InstanceState("organizer_event_id")
    var organizerEventPk: String? = null

    /**
     * createBinding reassigns this every time it runs, so a restored value does not survive view
     * creation.
     */
    @InstanceState
    var mode = ScreenMode.WILL_CALL

    /**
     * The one filter object that the listeners below change, that refresh() displays and that
     * startPrint() sends to the service. onCommonResultSuccess replaces it as a whole.
     */
    @InstanceState
    var filters = OrdersFilter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PrintingBulkPrintingFilterFragmentBinding {
        val binding = PrintingBulkPrintingFilterFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)

        // With no main printer configured, the header and receipt switches keep their layout
        // defaults. Shipping mode then disables the header switch and hides receipts whatever the
        // printer supports.
        val printer = PrinterSettings.getMainPrinter(context!!)
        if (printer != null) {
            binding.header.isEnabled = printer.driver.canPrintHeader()
            binding.receipts.isEnabled = printer.driver.canPrintReceipts()
        }

        // These shipping defaults overwrite whatever filter state was restored, every time the
        // view is created.
        if (organizerEventPk == null) {
            mode = ScreenMode.SHIPPING
            setActionBarTitle(R.string.bulk_printing_fulfillment_title)

            // reset filters to default
            filters.onlyNotPrinted = true
            // A null list means no ticket class restriction; refresh() shows it as "all".
            filters.ticketClassIds = null
            filters.deliveryMethods = listOf(DeliveryMethod.STANDARD_SHIPPING, DeliveryMethod.THIRD_PARTY_SHIPPING)
            filters.cutting = Cutting.NONE
            filters.printHeader = true
            filters.printReceipt = false
            filters.shippingCountries = listOf("US")
            filters.sortBy = SortOrder.CREATED_ASC
            // The sort dropdown is disabled below, so the label is set here to match the fixed
            // CREATED_ASC order.
            binding.order.setText(R.string.bulk_printing_filter_print_order_date_asc)

            // hide will call filters
            binding.onlyUnprinted.visibility = View.GONE
            binding.ticketTypes.visibility = View.GONE

            // disable settings not relevant for shipping fullfilment
            binding.order.isEnabled = false
            binding.header.isEnabled = false
            binding.receipts.visibility = View.GONE
            binding.cutting.isEnabled = false

            // shipping methods are shown instead
            binding.deliveryMethods.isEnabled = false
        } else {
            mode = ScreenMode.WILL_CALL
            setActionBarTitle(R.string.bulk_printing_willcall_title)

            // hide shipping filters
            binding.deliveryMethods.visibility = View.GONE
            // Will call always queries only the WILL_CALL delivery method; the delivery method
            // control stays hidden.
            filters.deliveryMethods = listOf(DeliveryMethod.WILL_CALL)

            // show will call filters
            binding.onlyUnprinted.visibility = View.VISIBLE
            binding.onlyUnprinted.setChangeListener { compoundButton, isChecked ->
                filters.onlyNotPrinted = isChecked
            }
            binding.ticketTypes.visibility = View.VISIBLE
            binding.ticketTypes.setOnClickListener {
                // The picker hands back an OrdersFilter, which onCommonResultSuccess installs as
                // `filters`.
                BulkSelectTicketTypesFragment.screenBuilder(filters).openForResult(activity, null)
            }
        }

        // Bind filters to UI
        binding.header.setChangeListener { buttonView, isChecked -> filters.printHeader = isChecked }
        binding.receipts.setChangeListener { buttonView, isChecked -> filters.printReceipt = isChecked }
        // Ids not listed here leave the cutting mode unchanged.
        binding.cutting.itemSelectedListener = { id ->
            when (id) {
                R.id.none -> filters.cutting = Cutting.NONE
                R.id.cut_item -> filters.cutting = Cutting.TICKET
                R.id.cut_order -> filters.cutting = Cutting.ORDER
            }
        }
        // Last name and creation date sorts are handled here; other selections leave the sort order
        // as it was.
        binding.order.itemSelectedListener = { id ->
            when (id) {
                R.id.last_name_asc -> filters.sortBy = SortOrder.LAST_NAME_ASC
                R.id.last_name_desc -> filters.sortBy = SortOrder.LAST_NAME_DESC
                R.id.created_asc -> filters.sortBy = SortOrder.CREATED_ASC
                R.id.created_desc -> filters.sortBy = SortOrder.CREATED_DESC
            }
        }

        // The print action reads `filters` at click time, so it uses the latest values the
        // listeners wrote.
        binding.buttonDone.setOnClickListener { startPrint() }

        return binding
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the controls match `filters` after returning from another
        // screen.
        refresh()
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        // Results that are not an OrdersFilter are ignored, but the UI is still refreshed.
        if (result is OrdersFilter) {
            filters = result
        }

        refresh()
    }

    /**
     * Get the filter parameters and refresh the UI
     */
    private fun refresh() {
        // Returns without doing anything when the view binding is absent.
        val binding = getBinding() ?: return

        val organizerEvent = getOrganizerEvent()

        // show ticket types being filtered
        if (mode == ScreenMode.WILL_CALL && organizerEvent != null) {
            binding.ticketTypes.visibility = View.VISIBLE

            if (filters.ticketClassIds != null) {
                // Only the counts are compared, not the ids. Example: an event with 5 ticket
                // classes and 3 selected shows the "more than 2" text with 3; 2 selected shows
                // their names sorted, e.g. "Adult, VIP"; 5 selected shows "all". If the event has
                // no ticketClasses list, the null size never equals a count, so this branch is
                // taken.
                if (organizerEvent.ticketClasses?.size != filters.ticketClassIds?.size) {
                    if (filters.ticketClassIds?.size!! > 2) {
                        binding.ticketTypes.setText(getString(
                            R.string.bulk_printing_filter_ticket_types_more_than_2,
                            filters.ticketClassIds?.size
                        ))
                    } else {
                        binding.ticketTypes.setText(filters.ticketClassIds?.map {
                            organizerEvent.getTicketClassName(it)
                        }?.sorted()?.joinToString(", ") ?: "")
                    }
                } else {
                    binding.ticketTypes.setText(R.string.bulk_printing_filter_ticket_types_all)
                }
            } else {
                binding.ticketTypes.setText(R.string.bulk_printing_filter_ticket_types_all)
            }
        }

        // show shipping methods being filtered
        if (mode == ScreenMode.SHIPPING) {
            // Joins the title resource of each delivery method with commas; a null list shows
            // empty text.
            binding.deliveryMethods.setText(
                filters.deliveryMethods?.joinToString(", ") { getString(it.title) } ?: "")
        }

        // other UI elements
        binding.onlyUnprinted.isChecked = filters.onlyNotPrinted
        binding.header.isChecked = filters.printHeader
        binding.receipts.isChecked = filters.printReceipt
        binding.cutting.selected = (
            when (filters.cutting) {
                Cutting.NONE -> R.id.none
                Cutting.TICKET -> R.id.cut_item
                Cutting.ORDER -> R.id.cut_order
            }
        )
        // Any SortOrder other than these four maps to id 0.
        binding.order.selected = (
            when (filters.sortBy) {
                SortOrder.LAST_NAME_ASC -> R.id.last_name_asc
                SortOrder.LAST_NAME_DESC -> R.id.last_name_desc
                SortOrder.CREATED_ASC -> R.id.created_asc
                SortOrder.CREATED_DESC -> R.id.created_desc
                else -> 0
            }
        )
    }

    /**
     * Fetches the filtered orders, then asks for confirmation before printing them.
     */
    fun startPrint() = launch {
        // Runs in a coroutine; if the fragment has no context, nothing is fetched.
        val context = getContext() ?: return@launch

        // Show Loading
        getBinding()?.stateLayout?.showLoadingState()

        // get list of event ids to query
        val organizerEvent = getOrganizerEvent()
        // null queries shipping orders across all events; a single event sends its public id;
        // otherwise the event group's ids are sent. The group is assumed present whenever `event`
        // is null.
        val eventIds = when {
            organizerEvent == null -> null // shipping orders across all events
            organizerEvent.event != null -> listOf(organizerEvent.event!!.publicObjectId) // will call for a single event
            else -> organizerEvent.eventGroup!!.eventIds // will call for a recurring series
        }

        // list the orders that have to be printed
        val ordersToPrint = try {
            val fulfillmentService = OrganizerComponent.getComponent().fulfillmentService
            // The lambda is called once per page and the pages are concatenated. A
            // ConnectionException on any page abandons the whole fetch.
            val orders = getAllPagesSuspending { page ->
                fulfillmentService.getFulfillmentOrders(
                    eventIds,
                    filters.deliveryMethods ?: emptyList(),
                    filters.shippingCountries,
                    filters.ticketClassIds,
                    filters.onlyNotPrinted,
                    filters.sortBy,
                    page
                )
            }
            // If the same orderId comes back more than once, only its first copy is kept, so it is
            // counted and printed once.
            orders.distinctBy { it.orderId }
        } catch (e: ConnectionException) {
            // Shows a network error whose retry calls startPrint() again from the beginning.
            onStartPrintError(e)
            return@launch
        }

        // Show number of tickets to be printed
        val ticketCount = filters.calculateTicketsToPrint(ordersToPrint)
        getBinding()?.stateLayout?.showContentState()
        when {
            // The will call case is checked first so it gets its own message; shipping mode with
            // zero tickets falls to the next branch.
            ticketCount == 0 && mode == ScreenMode.WILL_CALL -> {
                DialogUtils.inform(
                    context,
                    0,
                    getString(R.string.bulk_printing_filter_print_no_will_call_ticket)
                )
                return@launch
            }
            ticketCount == 0 -> {
                DialogUtils.inform(
                    context,
                    0,
                    getString(R.string.bulk_printing_filter_print_no_ticket)
                )
                return@launch
            }
            else -> {
                val confirmation = getString(
                    R.string.bulk_printing_filter_print_confirmation, NumberUtils.formatNumber(ticketCount)
                )

                // The block paired with R.string.print runs only when the user confirms, so
                // nothing is printed or logged if they cancel.
                DialogUtils.confirm(
                    context,
                    R.drawable.ic_printer_48dp,
                    confirmation,
                    R.string.print to {
                        // Receives the deduplicated orders and the current filter, which also
                        // carries cutting, header and receipt choices.
                        BulkPrintingService.printOrders(context, ordersToPrint, filters, null)

                        // Only will call prints are logged here; shipping prints send no analytics
                        // event.
                        if (mode == ScreenMode.WILL_CALL) {
                            Analytics.logAnalyticsEvent(
                                context,
                                analyticsCategory,
                                AnalyticsAction.PRINT_BULK_WILL_CALL
                            )
                        }

                        // Open status screen
                        BulkStatusFragment.screenBuilder(analyticsCategory).open(activity)
                    }
                )
            }
        }
    }

    /**
     * Also used as the retry path, since the error view's action restarts startPrint().
     */
    fun onStartPrintError(e: ConnectionException) {
        getBinding()?.stateLayout?.showNetworkError(e) { startPrint() }
    }

    /**
     * Gets event from local cache
     */
    fun getOrganizerEvent(): OrganizerEvent? {
        // Looked up from the local cache on every call, never held in a field. refresh() and
        // startPrint() treat a null result as shipping mode.
        return OrganizerEventDao.getInstance().getOrganizerEventByPk(organizerEventPk)
    }

    companion object {
        /**
         * Filter orders for will call attendees
         */
        @JvmStatic
        fun screenBuilderForWillCall(organizerEventPk: String?): ScreenBuilder {
            // The extra key matches the @InstanceState key on organizerEventPk, which is how the
            // event reaches the fragment.
            return ScreenBuilder(BulkPrintingFilterFragment::class.java)
                .putExtra("organizer_event_id", organizerEventPk)
                .setAnalyticsCategory(AnalyticsCategory.DASHBOARD)
        }

        /**
         * Filter orders for shipping orders
         */
        @JvmStatic
        fun screenBuilderForShipping(): ScreenBuilder {
            // No event key is put, so organizerEventPk stays null and createBinding chooses
            // shipping mode.
            return ScreenBuilder(BulkPrintingFilterFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.ORDERS)
        }
    }
}
