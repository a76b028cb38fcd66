/*
 * Holds fixed analytics descriptors for the ticket-selling flow, one per operation: creating an
 * order, placing it, and updating a cart item. Each descriptor is built once as a private value
 * inside a singleton object and exposed through a public getter, so every caller receives the same
 * instance. All traces use TraceType.TTI, and each view descriptor pairs the same feature with a
 * matching name.
 */
package com.callevik.organizer.sell.utilities

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.analytics.develytics.ViewInfo as DevelyticsViewInfo

object SellFlowAnalytics {
    object Traces {
        val createOrder
            get() = CreateOrder

        private val CreateOrder = Trace(
            Feature.SellTicket,
            "CreateOrder",
            TraceType.TTI,
        )

        val placeOrder
            get() = PlaceOrder

        private val PlaceOrder = Trace(
            Feature.SellTicket,
            "PlaceOrder",
            TraceType.TTI,
        )

        val updateCartItem
            get() = UpdateCartItem

        private val UpdateCartItem = Trace(
            Feature.SellTicket,
            "UpdateCartItem",
            TraceType.TTI,
        )
    }

    /**
     * Names here match those in Traces, so a trace and its view share one label.
     */
    object ViewInfo {
        val createOrderViewInfo
            get() = CreateOrderViewInfo

        private val CreateOrderViewInfo = DevelyticsViewInfo(
            Feature.SellTicket,
            "CreateOrder",
        )

        val placeOrderViewInfo
            get() = PlaceOrderViewInfo

        private val PlaceOrderViewInfo = DevelyticsViewInfo(
            Feature.SellTicket,
            "PlaceOrder",
        )

        val updateCartItemViewInfo
            get() = UpdateCartItemViewInfo

        private val UpdateCartItemViewInfo = DevelyticsViewInfo(
            Feature.SellTicket,
            "UpdateCartItem",
        )
    }
}
