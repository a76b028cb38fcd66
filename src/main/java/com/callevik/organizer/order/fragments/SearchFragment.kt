/*
 * Shows a search box over a paginated list of orders for the current organizer event or event
 * group, and opens order details when a row is tapped. createBinding inflates the layout, sets the
 * toolbar, then installs an OrderAdapter on the recycler view and hands it the search field, state
 * layout and swipe-refresh layout. The adapter requests each page from the orders service, and
 * OrderViewHolder fills each row and sets its click handling. If the current event lacks
 * order-read permission, a permission overlay is shown instead, and onResume raises the keyboard
 * only when neither that overlay nor a dialog covers the screen.
 */
package com.callevik.organizer.order.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.ui.PaginatedSearchAdapter
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.OrderOrdersFragmentTabHolderBinding
import com.callevik.organizer.databinding.OrderSearchFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

class SearchFragment : CommonFragment<OrderSearchFragmentBinding>() {

    /**
     * Fills one order row; each bind sets a new click listener, so a recycled row always opens the
     * order it currently shows.
     */
    private class OrderViewHolder(private val rowBinding: OrderOrdersFragmentTabHolderBinding) :
        RecyclerView.ViewHolder(rowBinding.root) {

        fun bind(order: Order) {
            rowBinding.orderName.text = order.getDisplayName()
            // When the display email comes back null or empty, the elvis falls back to the
            // localized no-email text.
            rowBinding.orderEmail.text = OrderUtils.getDisplayEmail(order.email).nullIfNullOrEmpty()
                ?: itemView.context.getString(R.string.my_events_order_no_email)
            // Guest orders use a different row-number format, but both formats receive the same
            // orderId.
            rowBinding.orderNumber.text = itemView.context
                .getString(
                    if (order.isGuest()) R.string.my_events_guest_orders_row_number
                    else R.string.my_events_orders_row_number,
                    order.orderId
                )
            rowBinding.orderPayment.text =
                OrderUtils.getPaymentString(rowBinding.orderPayment.context, order)
            rowBinding.orderTime.text =
                OrganizerDateUtils.humanReadableDuration(itemView.context.resources, order.created)

            itemView.setOnClickListener { view ->
                MediaManager.play(itemView.context, R.raw.sound_click)
                // The category starts as ORDERS and switches to GUEST_LIST for guests, and that
                // same value goes to the details screen, so the details screen gets the category
                // that was just logged.
                var analyticsCategory = AnalyticsCategory.ORDERS
                if (order.isGuest()) {
                    analyticsCategory = AnalyticsCategory.GUEST_LIST
                    Analytics.logAnalyticsEvent(
                        itemView.context,
                        analyticsCategory,
                        AnalyticsAction.VIEW_GUEST_DETAIL
                    )
                } else {
                    Analytics.logAnalyticsEvent(
                        itemView.context,
                        analyticsCategory,
                        AnalyticsAction.SELECT_ORDER
                    )
                }
                OrderDetailsFragment.screenBuilder(order.eventId, order.orderId, analyticsCategory)
                    .open(view.context)
            }
        }
    }

    /**
     * The ids are read once when the adapter is built, so later changes to the current event are
     * not seen by this adapter.
     */
    private class OrderAdapter(oe: OrganizerEvent, fragment: CommonFragment<*>) :
        PaginatedSearchAdapter<Order, OrderViewHolder>(fragment) {

        private val eventId: String? = oe.event?.eventId
        private val eventGroupId: String? = oe.eventGroup?.publicId

        /**
         * The event id takes priority, so an OrganizerEvent with both ids set searches event
         * orders only; with neither id set, no call is made and null is returned.
         */
        override fun loadPage(searchTerm: String, page: Pagination?): PaginatedCall<Order>? {
            return when {
                eventId != null -> OrganizerComponent.component.ordersService.searchEventOrders(
                    eventId,
                    searchTerm,
                    page
                )
                eventGroupId != null -> OrganizerComponent.component.ordersService.searchGroupOrders(
                    eventGroupId,
                    searchTerm,
                    page
                )
                else -> null
            }
        }

        override fun createBindableViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
            OrderViewHolder(
                OrderOrdersFragmentTabHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: OrderViewHolder, element: Order) =
            holder.bind(element)
    }

    /**
     * Returns the binding with the toolbar set and the list already wired.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        OrderSearchFragmentBinding.inflate(inflater, container, false)
            .apply { setToolbar(toolbar) }
            .applyToSearchFragment()

    private fun OrderSearchFragmentBinding.applyToSearchFragment() = apply {
        // Throws if the fragment is not attached to a context at this point.
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)

        recyclerview.apply {
            adapter = OrderAdapter(
                organizerEvent,
                this@SearchFragment
            ).apply {
                // Passes the search field plus the icon and message used for the empty state.
                bindWithSearch(
                    stateLayout,
                    swipeRefreshLayout,
                    R.drawable.ic_magnifying_glass_48dp,
                    R.string.my_events_orders_search_empty,
                    edittextSearch
                )
            }
            addDivider(true)
        }
    }

    /**
     * A non-null view is the permission overlay; null means the normal content is shown.
     */
    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val context = context ?: return null

        return if (!OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
                .hasPermission(PermissionName.EVENT_ORDERS_READ)
        ) {
            createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.orders,
                R.string.you_dont_have_permission_to_see_orders
            )
        } else {
            null
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing once the view binding or context is gone.
        val binding = binding ?: return
        val context = context ?: return

        // Raises the keyboard on the search field only when it is actually usable, meaning no
        // permission overlay and no dialog covers it.
        if (!isOverlayed() && !DialogUtils.isDialogShowing(context)) {
            KeyboardUtils.showKeyboard(binding.edittextSearch)
        }
    }

    companion object {
        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun screenBuilder() = ScreenBuilder(SearchFragment::class.java)
    }
}
