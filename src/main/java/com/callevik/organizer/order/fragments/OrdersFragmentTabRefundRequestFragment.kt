/*
 * Lists the current organizer event's orders that have pending refund requests, and opens a
 * refund-request screen when one of them is tapped. The binding attaches OrderAdapter, which loads
 * pages from the event's or group's refund-request call. Unlike the orders tab, it keeps every
 * order the service returns, guests included. Each row uses the nested OrderViewHolder, which
 * fills the name, email, number, payment and time fields from an Order and sets the tap action.
 */
package com.callevik.organizer.order.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.ui.PaginatedAdapter
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.OrderOrdersFragmentTabBinding
import com.callevik.organizer.databinding.OrderOrdersFragmentTabHolderBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

class OrdersFragmentTabRefundRequestFragment : CommonFragment<OrderOrdersFragmentTabBinding>() {


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderOrdersFragmentTabBinding =
            OrderOrdersFragmentTabBinding.inflate(inflater, container, false).apply {
                // This value is read only once, when the binding is created, and the adapter keeps
                // the ids taken from it for the life of the view.
                val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext())

                recyclerview.addDivider(true, true)
                recyclerview.adapter = OrderAdapter(this@OrdersFragmentTabRefundRequestFragment, organizerEvent).apply {
                    bind(stateLayout, swipeRefreshLayout, R.drawable.ic_magnifying_glass_48dp, R.string.my_events_refund_requests_no_orders)
                }

            }

    class OrderAdapter(
            fragment: CommonFragment<*>,
            oe: OrganizerEvent
    ) : PaginatedAdapter<Order, OrderViewHolder>(fragment) {
        val eventId: String?
        val eventGroupId: String?

        init {
            eventId = oe.event?.eventId
            eventGroupId = oe.eventGroup?.publicId
        }

        override fun createBindableViewHolder(parent: ViewGroup, viewType: Int) =
                OrderViewHolder(
                        fragment.activity,
                        OrderOrdersFragmentTabHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

        override fun onBindViewHolder(holder: OrderViewHolder, element: Order) = holder.bind(element)


        override fun loadPage(page: Pagination?): PaginatedCall<Order>? {
            val service = OrganizerComponent.component.ordersService

            // The event id takes precedence over the group id. When the OrganizerEvent has
            // neither, loadPage returns null and no call is built.
            return when {
                eventId != null -> service.getEventOrdersWithPendingRefundRequests(eventId, page)
                eventGroupId != null -> service.getEventGroupOrdersWithPendingRefundRequests(eventGroupId, page)
                else -> null
            }
        }
    }

    /**
     * This class is declared inside this fragment, so OrderAdapter's unqualified OrderViewHolder
     * refers to it.
     */
    class OrderViewHolder(
            val activity: FragmentActivity?,
            private val rowBinding: OrderOrdersFragmentTabHolderBinding
    ) : RecyclerView.ViewHolder(rowBinding.root) {
        fun bind(order: Order) {
            rowBinding.orderName.text = order.getDisplayName()
            // nullIfNullOrEmpty turns an empty result from OrderUtils.getDisplayEmail into null,
            // so a blank address shows the no-email text instead of an empty field.
            rowBinding.orderEmail.text = OrderUtils.getDisplayEmail(order.email).nullIfNullOrEmpty()
                    ?: itemView.context.getString(R.string.my_events_order_no_email)

            // The order id is formatted into the row-number string resource.
            rowBinding.orderNumber.text = itemView.context.getString(R.string.my_events_orders_row_number, order.orderId)
            rowBinding.orderPayment.text = OrderUtils.getPaymentString(rowBinding.orderPayment.context, order)
            rowBinding.orderTime.text = OrganizerDateUtils.humanReadableDuration(itemView.context.resources, order.created)

            // The listener is set on every bind and replaces the previous one, so a recycled row
            // always acts on the order it currently shows.
            itemView.setOnClickListener {
                MediaManager.play(itemView.context, R.raw.sound_click)
                Analytics.logAnalyticsEvent(itemView.context, AnalyticsCategory.ORDERS, AnalyticsAction.SELECT_ORDER)
                // The click sound and the analytics event fire on every tap, but navigation
                // happens only when the order still reports a pending refund request. Otherwise
                // the tap does nothing more. The activity may be null and is passed to open as is.
                if (order.getPendingRefundRequest() != null) {
                    RefundRequestFragment.screenBuilder(order).open(activity)
                }
            }
        }
    }

    companion object {
        /**
         * Opens this tab under the ORDERS analytics category, the same category that row taps log
         * to.
         */
        fun screenBuilder() = ScreenBuilder(OrdersFragmentTabRefundRequestFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.ORDERS)
    }
}
