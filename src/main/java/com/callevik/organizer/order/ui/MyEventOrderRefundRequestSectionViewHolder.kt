package com.callevik.organizer.order.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.databinding.OrderOrderDetailsAdapterRequestSectionBinding
import com.callevik.shared.utilities.CurrencyUtils

/**
 * This view holder is responsible of managing the refund request section of the order details
 */
class MyEventOrderRefundRequestSectionViewHolder(
    val binding: OrderOrderDetailsAdapterRequestSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(refundRequests: List<RefundRequest>?) {
        // Null and empty lists both leave the section untouched, so the size 0 branch below is
        // never reached.
        if (refundRequests.isNullOrEmpty()) {
            return
        }
        when (refundRequests.size) {
            0 -> {
                // The list of refundRequests is empty. There is no section to display here.
                return
            }

            1 -> {
                manageRefundRequestSection(refundRequests[0])
                binding.refundRequestsMoreThanOne.visibility = View.GONE
            }

            else -> {
                // More than one refundRequest here. We expect only one refundRequest.
                ELog.w("Refund Requests are more than one.")
                // Several requests are logged as unexpected; the last one in the list is shown,
                // and a notice marks that more exist.
                manageRefundRequestSection(refundRequests[refundRequests.size - 1])
                binding.refundRequestsMoreThanOne.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Generates the view based on the refund items of the refundRequest
     *
     * @param refundRequest that has been returned from the order details end-point
     */
    private fun manageRefundRequestSection(refundRequest: RefundRequest) {
        // A request without items leaves the layout visibility as it was, unlike an empty item
        // list, which hides it.
        val items = refundRequest.items ?: return
        when (items.size) {
            0 -> {
                binding.refundRequestLayout.visibility = View.GONE
            }

            1 -> {
                binding.refundRequestLayout.visibility = View.VISIBLE
                binding.refundRequestsItemsMoreThanOne.visibility = View.GONE
                fillWithRequestRefundsInformation(refundRequest)
            }

            else -> {
                ELog.w("Refund Request's refund items are more than one.")
                binding.refundRequestLayout.visibility = View.VISIBLE
                binding.refundRequestsItemsMoreThanOne.visibility = View.VISIBLE
                fillWithRequestRefundsInformation(refundRequest)
            }
        }
    }

    /**
     * This method is responsible of filling the refund items information in the views, the last
     * item in the refund items array will be used.
     *
     * @param refundRequest, refund response object returned from the order details end-point
     */
    private fun fillWithRequestRefundsInformation(refundRequest: RefundRequest) {
        val items = refundRequest.items ?: return
        // Uses the last item; callers only reach here with at least one item, so the index is
        // never negative.
        val requestItem = items[items.size - 1]
        binding.refundRequestAmountTitle.setText(CurrencyUtils.formatPrice(requestItem.amountRequested))
        binding.refundRequestAttendeeTitle.setText(refundRequest.fromName)
        binding.refundRequestIdTitle.setText(refundRequest.refundRequestId)
        // A completed request shows its message; any other status shows lastMessage.
        val message = if (refundRequest.status == RefundRequest.RefundRequestStatus.COMPLETED)
            refundRequest.message
        else
            refundRequest.lastMessage
        binding.refundRequestMessageTitle.setText(message)
        binding.refundRequestReasonTitle.setText(OrderUtils.getRefundRequestReasonStringResource(refundRequest))
        binding.refundRequestStatusTitle.setText(OrderUtils.getRefundRequestStatusStringResource(refundRequest))
    }
}
