/*
 * Holds the refund choices for one order (reason, refund type and refund method) and fetches that
 * order's refund policy as soon as it is created. The selections live in LiveData and a plain
 * field, and updatedRefundState copies the current reason and method back into the incoming state.
 * If the state already carries a refund request, method changes are ignored. Once the policy
 * loads, the request's method and reason also replace the current selections.
 */
package com.callevik.organizer.order.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.callevik.legacy.common.viewmodel.launch
import com.callevik.legacy.models.order.EventRefundPolicy
import com.callevik.legacy.models.refund.RefundReason
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.network.order.OrdersService
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.order.fragments.RefundOptionsFragment

class RefundOptionsViewModel(
    val refundState: RefundState,
    private val organizerEventDao: OrganizerEventDao,
    private val ordersService: OrdersService,
) : ViewModel() {

    /**
     * Falls back to EVENT_CANCELLED when there is no request or the request has no reason.
     */
    var currentRefundReason: RefundReason = (refundState.refundRequest?.reason?.let {
        RefundReason.getRefundReason(
            it
        )
    }
        ?: RefundReason.EVENT_CANCELLED)

    val refundPolicy: MutableLiveData<EventRefundPolicy> = MutableLiveData()

    val currentRefundType: MutableLiveData<RefundOptionsFragment.RefundType> by lazy {
        MutableLiveData(
            RefundOptionsFragment.RefundType.FULL
        )
    }
    val currentRefundMethod: MutableLiveData<RefundRequest.RefundMethod> by lazy {
        MutableLiveData(
            RefundRequest.RefundMethod.ORIGINAL_PAYMENT
        )
    }

    init {
        loadRefundPolicy()
    }

    /**
     * Built fresh on each read, so it reflects whatever reason and method are selected at that
     * moment.
     */
    val updatedRefundState
        get() = refundState.copy(
            reason = currentRefundReason,
            refundMethod = currentRefundMethod.value
        )

    /**
     * True when the refund state carries a refund request.
     */
    private val isRefundRequest: Boolean
        get() = refundState.refundRequest != null

    fun isRefundMethodEnabled(method: RefundRequest.RefundMethod): Boolean {
        return when (method) {
            // Original payment is offered only when there is no existing request, and every other
            // method is reported as disabled.
            RefundRequest.RefundMethod.ORIGINAL_PAYMENT -> !isRefundRequest
            else -> false
        }
    }

    val organizerName: CharSequence?
        get() = organizerEventDao.getCurrentOrganizerEvent().event?.organizer?.name

    fun selectRefundType(type: RefundOptionsFragment.RefundType) {
        // The type changes only while the method is ORIGINAL_PAYMENT. For example, after switching
        // to another method, a call with any type leaves the type unchanged.
        if (currentRefundMethod.value == RefundRequest.RefundMethod.ORIGINAL_PAYMENT) {
            currentRefundType.value = type
        }
    }

    fun selectRefundMethod(method: RefundRequest.RefundMethod) {
        if (isRefundRequest) {
            return
        }
        currentRefundMethod.value = method
    }

    //  Service Handlers
    private fun loadRefundPolicy() = launch {
        val refundPolicyCall = ordersService.getRefundPolicyForOrder(refundState.order.orderId)
            ?: throw RuntimeException("PaginatedCall<EventRefundPolicy> is null. Did you to mock it properly?")

        val paginatedResponse = suspendingNetworkCall { refundPolicyCall.execute() }

        // Only the first item of the page is used, and an empty page sets the policy to null and
        // skips the sync. The sync inside also runs before the policy value is published.
        refundPolicy.value = paginatedResponse.content.firstOrNull()?.also {
            refundState.refundRequest?.let { refundRequest ->
                // Sync the refundReason and refundMethod from the request
                refundRequest.refundMethodRequested?.let { currentRefundMethod.value = it }
                refundRequest.reason?.let {
                    currentRefundReason = RefundReason.getRefundReason(it)
                }
            }
        }
    }
}
