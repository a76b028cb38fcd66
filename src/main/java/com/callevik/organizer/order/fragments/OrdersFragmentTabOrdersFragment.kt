/*
 * Shows a paginated, refreshable list of orders for the organizer event that OrganizerEventDao
 * currently reports. The binding attaches OrdersAdapter to the RecyclerView. It also gives the
 * adapter the state and swipe-refresh layouts, plus the icon and text shown when no orders come
 * back. The adapter picks a search call from the event's id or, if that is missing, its group id.
 * It removes guest orders from each page it receives before PaginatedAdapter sees the page.
 */
package com.callevik.organizer.order.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.ui.PaginatedAdapter
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.OrderOrdersFragmentTabBinding
import com.callevik.organizer.databinding.OrderOrdersFragmentTabHolderBinding
import com.callevik.organizer.order.ui.OrderViewHolder
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder

class OrdersFragmentTabOrdersFragment: CommonFragment<OrderOrdersFragmentTabBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderOrdersFragmentTabBinding =
            OrderOrdersFragmentTabBinding.inflate(inflater, container, false).apply {
                recyclerview.addDivider(true, false)
                // The current event is read once, when the binding is created, and the adapter
                // keeps its ids in vals, so a later change of the stored event does not affect
                // this view.
                recyclerview.adapter = OrdersAdapter(this@OrdersFragmentTabOrdersFragment, OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext())).apply {
                    bind(stateLayout, swipeRefreshLayout, R.drawable.ic_calendar_48dp, R.string.my_events_orders_no_orders)
                }
            }

    class OrdersAdapter(
            fragment: CommonFragment<*>,
            oe: OrganizerEvent
    ) : PaginatedAdapter<Order, OrderViewHolder>(fragment) {

        val eventId: String?
        val eventGroupId: String?

        init {
            eventId = oe.event?.eventId
            eventGroupId = oe.eventGroup?.publicId
        }

        /**
         * An event id takes precedence over a group id, so an OrganizerEvent that has both
         * searches only the event's orders. When it has neither, null is returned. The second
         * argument is always an empty string.
         */
        override fun loadPage(page: Pagination?): PaginatedCall<Order>? {
            val service = OrganizerComponent.component.ordersService

            when {
                eventId != null -> return service.searchEventOrders(eventId, "", page)
                eventGroupId != null -> return service.searchGroupOrders(eventGroupId, "", page)
            }

            return null
        }

        override fun onBindViewHolder(holder: OrderViewHolder, element: Order) = holder.bind(element)

        override fun createBindableViewHolder(parent: ViewGroup, viewType: Int) =
                OrderViewHolder(
                        fragment.activity,
                        OrderOrdersFragmentTabHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

        /**
         * Guest orders are removed before the base class sees the page, but the original
         * pagination is carried over unchanged. A page of 20 orders with 3 guests therefore shows
         * 17 rows while its pagination still describes all 20. A page made up only of guests adds
         * no rows.
         */
        override fun onDataLoad(page: PaginatedList<Order>) {
            super.onDataLoad(removeGuestOrders(page))
        }

        private fun removeGuestOrders(page: PaginatedList<Order>) : PaginatedList<Order> =
                PaginatedList(page.pagination, page.content.filter { order -> !order.isGuest() })
    }

    companion object {
        /**
         * Opens this tab under the ORDERS analytics category.
         */
        fun screenBuilder() = ScreenBuilder(OrdersFragmentTabOrdersFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.ORDERS)
    }
}
