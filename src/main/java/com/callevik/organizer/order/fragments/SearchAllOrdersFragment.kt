/*
 * Shows an organization-wide order search screen. createBinding builds a paginated adapter whose
 * pages come from the orders service, with guest orders removed before display, and ties it to the
 * search box and state layout. Each row's view holder gets showOrderDetails as its callback. That
 * method opens the order straight away when the order's event is already the current organizer
 * event; otherwise it confirms, switches the event, then opens the order. The toolbar's scan item
 * opens a scanner screen picked by SearchAllOrdersFragmentFactory, and onResume focuses the search
 * box.
 */
package com.callevik.organizer.order.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.order.OrderWithEvent
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.ui.PaginatedSearchAdapter
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.CurrentOrganizerEventTools
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.OrderOrdersFragmentTabHolderBinding
import com.callevik.organizer.databinding.OrderSearchAllFragmentBinding
import com.callevik.organizer.order.ui.OrderViewHolder
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchAllOrdersFragment :
    Hilt_SearchAllOrdersFragment<OrderSearchAllFragmentBinding>() {

    /**
     * Passed on to switchCurrentEvent when the user agrees to change the current event.
     */
    @Inject protected lateinit var authentication : Authentication
    @Inject protected lateinit var currentOrganizerEventTools : CurrentOrganizerEventTools

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): OrderSearchAllFragmentBinding {
        val binding = OrderSearchAllFragmentBinding.inflate(layoutInflater, container, false)
        setToolbar(binding.toolbar)

        // get known data
        val organizationId = OrganizationDao.getCurrentNonNullOrganizationId(requireContext())

        // set up recycler view / stateLayout / loading indicator / empty screen / search
        binding.recyclerview.addDivider(true)
        // The adapter calls back into showOrderDetails with the order and its possibly null event.
        val adapter = OrderWithEventAdapter(this, organizationId, ::showOrderDetails)
        // From here the search text drives loadPage, and an empty result shows the receipt icon
        // and empty-search string in stateLayout.
        adapter.bindWithSearch(
            binding.stateLayout,
            emptyIconRef = R.drawable.ic_receipt_48dp,
            emptyStringRef = R.string.orders_search_all_empty,
            searchEditText = binding.edittextSearch,
        )
        binding.recyclerview.adapter = adapter

        // log view event
        logAnalyticsEvent(AnalyticsAction.SEARCH_ALL_ORDERS_VIEW)
        return binding
    }

    /**
     * Up and back both log the same action before the normal navigation runs.
     */
    override fun onUpPressed() {
        logAnalyticsEvent(AnalyticsAction.CONTINUE_ON_EVENT)
        super.onUpPressed()
    }

    override fun onBackPressed() {
        logAnalyticsEvent(AnalyticsAction.CONTINUE_ON_EVENT)
        super.onBackPressed()
    }

    fun showOrderDetails(order: Order, event: Event?) {
        // Any missing piece silently ends the call, so an order whose event is null never opens.
        val context = context ?: return
        val binding = binding ?: return
        val eventId = event?.eventId ?: return

        // If the event has not changed, just show the order details
        val currentEventId = OrganizerEventDao.getCurrentOrganizerEvent(context)?.event?.eventId
        // Matching ids skip the dialog; a null current event never matches, so it always leads to
        // the switch prompt.
        if (currentEventId == eventId) {
            logAnalyticsEvent(AnalyticsAction.ALL_ORDERS_SELECT, "event not changed")
            OrderDetailsFragment.screenBuilder(
                eventId = order.eventId,
                orderId = order.orderId,
                category = AnalyticsCategory.ORDERS
            ).openAsMainView(context)
            return
        }

        // Otherwise ask for confirmation to switch event, then switch event before opening order details
        CallevikDialogBuilder(context)
            .setMessage(R.string.orders_search_all_switch_event_dialog)
            .setPositiveButton(R.string.orders_search_all_switch_event_dialog_accept) {
                // The outer layout, not the list's stateLayout, covers the whole screen while the
                // switch is in progress.
                binding.outerStateLayout.showLoadingState()
                currentOrganizerEventTools.switchCurrentEvent(
                    lifecycleOwner = this,
                    context = context,
                    authentication = authentication,
                    entityId = eventId,
                    isGroup = false,
                    onSuccess = {
                        logAnalyticsEvent(AnalyticsAction.ALL_ORDERS_SELECT, "event changed")
                        OrderDetailsFragment.screenBuilder(
                            eventId = order.eventId,
                            orderId = order.orderId,
                            category = AnalyticsCategory.ORDERS
                        ).openAsMainView(context)
                    },
                    onError = { error ->
                        binding.outerStateLayout.showNetworkError(error) {
                            // Retry re-enters showOrderDetails from the top, so it re-reads the
                            // current event: if the switch did land, details open directly; if
                            // not, the confirmation dialog appears again.
                            showOrderDetails(order, event)
                        }
                    }
                )
            }
            .setNegativeButton(R.string.logout_dialog_cancel_button, null)
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated before super, and setMenuOpacity runs last so it sees the inflated
        // items.
        inflater.inflate(R.menu.search_all_orders_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        setMenuOpacity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opening happens in a coroutine on the fragment's lifecycle scope, and is skipped if
            // the fragment has no activity; the item is reported handled either way.
            R.id.menu_scan_barcode -> lifecycleScope.launch {
                getActivity()?.let {
                    SearchAllOrdersFragmentFactory.screenBuilder(it).open(it)
                }
            }
            else ->
                return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        val binding = binding ?: return

        // set focus to search edit text box
        if (!isOverlayed() && !DialogUtils.isDialogShowing(requireContext())) {
            KeyboardUtils.showKeyboard(binding.edittextSearch)
        }
    }

    /**
     * An adapter for orders (with event) searched across all events of the organization, leaving out guest orders.
     */
    class OrderWithEventAdapter(fragment: CommonFragment<*>, val organizationId: String, val onEventSelected: (Order, Event?) -> Unit) :
            PaginatedSearchAdapter<OrderWithEvent, OrderViewHolder>(fragment) {

        /**
         * The term and page are passed through unchanged; this adapter does no paging of its own.
         */
        override fun loadPage(searchTerm: String, page: Pagination?): PaginatedCall<OrderWithEvent> {
            return OrganizerComponent.component.ordersService.searchOrdersInAllEvents(organizationId, searchTerm, page)
        }

        override fun onBindViewHolder(holder: OrderViewHolder, element: OrderWithEvent) {
            holder.bind(element.order, element.event)
        }

        override fun createBindableViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
            // fragment.activity can be null here, and it is handed to the view holder as is.
            val activity = fragment.activity
            val itemBinding = OrderOrdersFragmentTabHolderBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToRoot = */ false
            )
            return OrderViewHolder(activity, itemBinding, onEventSelected)
        }

        override fun onDataLoad(page: PaginatedList<OrderWithEvent>) {
            // Discard guest orders from result before submitting list items to display
            super.onDataLoad(removeGuestOrders(page))
        }

        private fun removeGuestOrders(page: PaginatedList<OrderWithEvent>): PaginatedList<OrderWithEvent> {
            // The server's pagination is kept as is, so a page of 20 with 3 guest orders shows 17
            // rows, and an all-guest page shows none.
            return PaginatedList(page.pagination, page.content.filter { !it.order.isGuest() })
        }
    }

    companion object {
        /**
         * Screens opened through this builder log under the ALL_ORDERS category, while order
         * details opened from here use ORDERS.
         */
        @JvmStatic fun screenBuilder() = ScreenBuilder(SearchAllOrdersFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.ALL_ORDERS)
    }
}
