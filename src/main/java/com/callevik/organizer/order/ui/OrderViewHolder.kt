/*
 * Binds one order row: name, email, order number, payment, age of the order and optionally its
 * event name, then wires a click. A click plays a sound and hands the order and event to the
 * onEventSelected callback. When no callback was given, it instead logs an analytics event and
 * opens the order details screen in activity.
 */
package com.callevik.organizer.order.ui

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.order.Order
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.databinding.OrderOrdersFragmentTabHolderBinding
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

class OrderViewHolder(
    val activity: FragmentActivity?,
    private val rowBinding: OrderOrdersFragmentTabHolderBinding,
    private val onEventSelected: ((Order, Event?) -> Unit)? = null,
) : RecyclerView.ViewHolder(rowBinding.root) {

    fun bind(order: Order) {
        // Delegates with no event, so the event name view is left as it is.
        bind(order, null)
    }

    fun bind(order: Order, event: Event? = null) {
        rowBinding.orderName.text = order.getDisplayName()
        // An empty or missing display email falls back to the no-email text.
        rowBinding.orderEmail.text = OrderUtils
            .getDisplayEmail(order.email)
            .nullIfNullOrEmpty()
            ?: itemView.context.getString(R.string.my_events_order_no_email)
        rowBinding.orderNumber.text = itemView.context.getString(
            when {
                order.isGuest() -> R.string.my_events_guest_orders_row_number
                else -> R.string.my_events_orders_row_number
            },
            order.orderId
        )

        rowBinding.orderPayment.text = OrderUtils.getPaymentString(rowBinding.orderPayment.context, order)

        rowBinding.orderTime.text = OrganizerDateUtils.humanReadableDuration(itemView.context.resources, order.created)

        // The event name is only set and made visible when an event is supplied.
        if (event != null) {
            rowBinding.eventName.visibility = View.VISIBLE
            rowBinding.eventName.text = event.textName
        }

        itemView.setOnClickListener {
            MediaManager.play(itemView.context, R.raw.sound_click)

            // A supplied callback replaces analytics and navigation entirely.
            if (onEventSelected != null) {
                onEventSelected.invoke(order, event)
            } else {
                // Guest status picks both the analytics category and the action, and the category
                // is also passed to the details screen.
                val category =
                    if (order.isGuest()) AnalyticsCategory.GUEST_LIST else AnalyticsCategory.ORDERS
                val action =
                    if (order.isGuest()) AnalyticsAction.VIEW_GUEST_DETAIL else AnalyticsAction.SELECT_ORDER

                Analytics.logAnalyticsEvent(itemView.context, category, action)

                OrderDetailsFragment.screenBuilder(order.eventId, order.orderId, category).open(activity)
            }
        }
    }
}
