package com.callevik.organizer.common.utilities

import android.app.Application
import com.callevik.legacy.models.order.ConciergeOrderData
import com.callevik.legacy.models.order.ConciergeOrderData.PaymentMethod
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.models.refund.RefundRequest.RefundRequestReason
import com.callevik.legacy.models.refund.RefundRequest.RefundRequestStatus
import com.callevik.organizer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What an order row and an order's detail show of its payment and refund: the card used, refunded or partly
 * refunded, paid at the door, free; a refund request's reason; the buyer's email unless it is a box office stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun shown(method: PaymentMethod?, status: String?, cardType: String? = null): String {
        val concierge = ConciergeOrderData(method, status, cardType = cardType, transactionId = "4242")
        val order = mock<Order> { on { this.concierge } doReturn concierge }
        return OrderUtils.getPaymentString(context, order)
    }

    @Test
    fun aCardPaymentShowsTheCardAndItsTransaction() {
        assertEquals("Visa 4242", shown(PaymentMethod.CREDIT_CARD, null, cardType = "Visa"))
    }

    @Test
    fun aRefundedOrderShowsRefundedAndAPartlyRefundedOnePartially() {
        assertEquals(context.getString(R.string.payment_method_refunded), shown(PaymentMethod.CREDIT_CARD, "Refunded"))
        assertEquals(context.getString(R.string.payment_method_partially), shown(PaymentMethod.OFFLINE, "Partially Refunded"))
    }

    @Test
    fun aPaymentAtTheDoorIsKnownByItsStatusPrefix() {
        assertEquals(context.getString(R.string.payment_method_cash), shown(PaymentMethod.OFFLINE, "cash_at_door"))
    }

    @Test
    fun anUnlistedStatusOfAFreeOrderShowsFree() {
        assertEquals(context.getString(R.string.free), shown(PaymentMethod.FREE, "completed"))
    }

    @Test
    fun aCompletedRequestShowsItsFinalReasonAndAnOpenOneItsLatest() {
        fun request(status: RefundRequestStatus) = RefundRequest(
            "rr1",
            internalLastReason = RefundRequestReason.EVENT_POSTPONED,
            internalReason = RefundRequestReason.EVENT_CANCELLED,
            internalStatus = status,
        )

        assertEquals(R.string.refund_reason_event_cancelled, OrderUtils.getRefundRequestReasonStringResource(request(RefundRequestStatus.COMPLETED)))
        assertEquals(R.string.refund_reason_event_postponed, OrderUtils.getRefundRequestReasonStringResource(request(RefundRequestStatus.PENDING)))
    }

    @Test
    fun aBoxOfficeStandInEmailIsNotShown() {
        assertEquals("", OrderUtils.getDisplayEmail("atdorders+123@tickets.example"))
        assertEquals("grace@example.com", OrderUtils.getDisplayEmail("grace@example.com"))
    }
}
