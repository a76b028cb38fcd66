package com.callevik.organizer.order.refund.ui.presentation.viewmodel

import android.app.Application
import android.os.Looper
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.refund.RefundReason
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.models.refund.RefundRequest.RefundMethod
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.order.refund.ui.contract.RefundOptionEffect
import com.callevik.organizer.order.refund.ui.contract.RefundOptionEvent
import com.callevik.organizer.order.refund.ui.contract.RefundOptionState
import com.callevik.organizer.order.refund.ui.presentation.viewmodel.RefundOptionsViewModel.RefundType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The refund options step: a full refund goes to the review, a partial one asks for amounts; an attendee's request fixes how the money goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefundOptionsViewModelTest {

    private val order = mock<Order> { on { orderId } doReturn "o1" }

    private fun viewModel(request: RefundRequest? = null) =
        RefundOptionsViewModel(RefundState(order, emptyList(), refundRequest = request), mock(), mock())

    private fun RefundOptionsViewModel.continued(): RefundOptionEffect = runBlocking {
        event(RefundOptionEvent.OnContinueClicked)
        withTimeout(5_000) { effect.first() }
    }

    @Test
    fun aFullRefundGoesToTheReviewPaidBackToTheOriginalPayment() {
        val effect = viewModel().continued()

        assertTrue(effect is RefundOptionEffect.MoveToRefundReview)
        val state = (effect as RefundOptionEffect.MoveToRefundReview).refundState
        assertEquals(RefundMethod.ORIGINAL_PAYMENT, state.refundMethod)
        assertEquals(RefundReason.EVENT_CANCELLED, state.reason)
    }

    @Test
    fun aPartialRefundAsksForTheAmountsFirst() {
        val viewModel = viewModel()
        viewModel.selectRefundType(RefundType.PARTIAL)

        assertTrue(viewModel.continued() is RefundOptionEffect.MoveToEnterRefundAmount)
    }

    @Test
    fun anAttendeesRequestFixesTheMethodAndReason() {
        val request = RefundRequest(
            "rr1",
            internalReason = RefundRequest.RefundRequestReason.EVENT_POSTPONED,
            refundMethodRequested = RefundMethod.ATTENDEE_ACCOUNT_CREDIT,
        )
        val viewModel = viewModel(request)
        runBlocking {
            viewModel.event(RefundOptionEvent.Load)
            withTimeout(5_000) { viewModel.state.first { it == RefundOptionState.Content } }
        }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.selectRefundMethod(RefundMethod.ORIGINAL_PAYMENT)

        assertFalse(viewModel.isRefundMethodEnabled(RefundMethod.ORIGINAL_PAYMENT))
        val state = (viewModel.continued() as RefundOptionEffect.MoveToRefundReview).refundState
        assertEquals(RefundMethod.ATTENDEE_ACCOUNT_CREDIT, state.refundMethod)
        assertEquals(RefundReason.EVENT_POSTPONED, state.reason)
    }
}
