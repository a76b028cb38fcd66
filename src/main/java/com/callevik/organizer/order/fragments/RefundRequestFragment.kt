/*
 * Shows an order's pending refund request next to the order's details, and lets the organizer
 * accept or decline it. The order comes in as the ORDER_V3 extra that screenBuilder puts, and
 * createBinding fills the views from it and stores the pending request. Accepting first loads
 * every attendee page, then opens RefundTicketsFragment with a RefundState. Declining hands the
 * stored request to DeclineRefundRequestFragment.
 */
package com.callevik.organizer.order.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.getEventGroupEvent
import com.callevik.organizer.databinding.OrderRefundRequestFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import kotlinx.coroutines.Job

class RefundRequestFragment : CommonFragment<OrderRefundRequestFragmentBinding>() {

    /**
     * Marked required, so it must be set before createBinding reads it.
     */
    @InstanceState(value = ORDER_V3, required = true)
    lateinit var order: Order

    /**
     * Null when the order has no pending request: the request fields then stay blank, decline
     * returns without opening anything, and accept passes null into RefundState.
     */
    var pendingRefundRequest: RefundRequest? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrderRefundRequestFragmentBinding = OrderRefundRequestFragmentBinding.inflate(
        inflater,
        container,
        false
    ).also {
        setToolbar(it.toolbar)
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(
            activity!!
        )
        // A plain event takes precedence. Otherwise the event group's event matching the order's
        // eventId is used, and if neither exists, building the view fails with AssertionError.
        val event = organizerEvent.event ?: organizerEvent.getEventGroupEvent(order.eventId)
        if (event == null) throw AssertionError("no event")
        it.orderDetailName.text = order.getDisplayName()
        it.orderDetailDate.setText(OrganizerDateUtils.getOrderDisplayDate(
            requireContext().resources,
            event,
            order
        ))
        it.orderDetailOrder.setText(order.orderId)
        it.orderDetailPayment.setText(OrderUtils.getPaymentString(activity!!, order))
        it.orderDetailEventName.setText(event.textName)
        setActionBarTitle(R.string.my_events_refund_request_title)
        it.stateLayout.showContentState()

        // Set request
        pendingRefundRequest = order.getPendingRefundRequest()
        pendingRefundRequest?.let { refundRequest ->
            it.refundRequestId.setText(refundRequest.refundRequestId)
            it.refundRequestReason.setText(context!!.getString(
                OrderUtils.getRefundRequestReasonStringResource(
                    refundRequest
                )
            ))
            it.refundRequestNotes.setText(refundRequest.message)
        }

        // Bind actions
        it.buttonRefund.setOnClickListener {
            acceptRefundRequest()
        }

        it.buttonDecline.setOnClickListener {
            declineRefundRequest()
        }
    }

    private fun acceptRefundRequest(): Job = launch {
        // The coroutine can run after the view is gone, so it stops when binding is null.
        val binding = binding ?: return@launch
        binding.stateLayout.showLoadingState()
        // Fetch all of the attendees and wait till it succeeds so that the next
        // screen has them.
        try {
            // The helper supplies a pagination value for each page request, and the next screen
            // opens only after every page has loaded.
            val attendees = getAllPagesSuspending { pagination ->
                OrganizerComponent.getComponent().ordersService.getAttendees(order.orderId, pagination)
            }
            val refundState = RefundState(order, attendees, refundRequest = pendingRefundRequest)
            val screenBuilder = RefundTicketsFragment.screenBuilder(refundState)
            screenBuilder.open(activity)
        } catch (e: ConnectionException) {
            onAcceptRefundError()
        }
    }

    fun onAcceptRefundError() {
        // The error state replaces the loading state, and its retry restarts the whole accept
        // flow, including refetching all attendee pages.
        binding?.stateLayout?.showErrorState {
            acceptRefundRequest()
        }
    }

    private fun declineRefundRequest() {
        // Without a pending request there is nothing to decline.
        val refundRequest = pendingRefundRequest ?: return
        val screenBuilder = DeclineRefundRequestFragment.screenBuilder(refundRequest)
        screenBuilder.open(activity)
    }

    companion object {
        const val ORDER_V3 = "order_v3"

        @JvmStatic
        fun screenBuilder(order: Order): ScreenBuilder = ScreenBuilder(RefundRequestFragment::class.java)
            .putExtra(ORDER_V3, order)
    }
}
