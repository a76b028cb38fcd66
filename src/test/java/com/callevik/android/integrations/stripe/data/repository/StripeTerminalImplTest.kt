package com.callevik.android.integrations.stripe.data.repository

import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentFailureCallback
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.usecase.DisconnectReader
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.CaptureMethod
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import dagger.Lazy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.kotlin.any
import org.mockito.kotlin.doAnswer
import org.mockito.kotlin.mock
import org.mockito.kotlin.never
import org.mockito.kotlin.times
import org.mockito.kotlin.verify

/**
 * A card payment on a Stripe reader (Tap to Pay, M2, WisePOS E): the intent is created for manual
 * capture, the card collected and the intent confirmed; what the payment screen is told when the
 * seller cancels, the reader reports a failure or no card comes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StripeTerminalImplTest {

    private val scope = TestScope()
    private val created = mutableListOf<PaymentIntentParameters>()
    private val cancelled = mutableListOf<String?>()
    private var pendingCollect: PaymentIntentCallback? = null
    /** The handle the reader gives for a card collection. */
    private val collectHandle = mock<Cancelable>()

    /** How the reader answers a collection or a confirmation; by default it reads a card and the payment is approved. */
    private var collect: (PaymentIntent, PaymentIntentCallback) -> Unit = { intent, callback -> callback.onSuccess(intent) }
    private var confirm: (PaymentIntent, PaymentIntentCallback) -> Unit = { intent, callback -> callback.onSuccess(intent) }

    // The Stripe Terminal SDK, which drives the reader device.
    private val terminal = mock<Terminal> {
        on { createPaymentIntent(any(), any()) } doAnswer { invocation ->
            val params = invocation.getArgument<PaymentIntentParameters>(0)
            created += params
            invocation.getArgument<PaymentIntentCallback>(1).onSuccess(
                PaymentIntent("pi_${created.size}", params.amount, params.currency, params.captureMethod, PaymentIntentStatus.REQUIRES_PAYMENT_METHOD)
            )
        }
        on { collectPaymentMethod(any(), any(), any()) } doAnswer { invocation ->
            collect(invocation.getArgument(0), invocation.getArgument(1))
            collectHandle
        }
        on { confirmPaymentIntent(any(), any()) } doAnswer { invocation ->
            confirm(invocation.getArgument(0), invocation.getArgument(1))
        }
        on { cancelPaymentIntent(any(), any()) } doAnswer { invocation ->
            val intent = invocation.getArgument<PaymentIntent>(0)
            cancelled += intent.id
            invocation.getArgument<PaymentIntentCallback>(1).onSuccess(intent)
        }
        on { disconnectReader(any()) } doAnswer { invocation -> invocation.getArgument<Callback>(0).onSuccess() }
    }
    private val lazyTerminal = Lazy { terminal }
    private val stripeTerminal = StripeTerminalImpl(mock(), lazyTerminal, DisconnectReader(mock(), lazyTerminal), scope)

    /** What the payment screen was told, in order. */
    private val told = mutableListOf<String>()
    private val success = object : ConfirmPaymentSuccessCallback {
        override fun onSuccess(paymentIntentId: String) {
            told += "paid $paymentIntentId"
        }

        override fun onFailure(e: TerminalErrorsWithCode) {
            told += "not collected ${e.errorCode}"
        }
    }
    private val failure = object : ConfirmPaymentFailureCallback {
        override fun onFailure(errorCode: String, errorMessage: String) {
            told += "failed $errorCode"
        }
    }

    private fun pay(readerType: StripeReaderType) = kotlinx.coroutines.runBlocking {
        stripeTerminal.collectPayment(readerType, 1500, "usd", success, failure, nightModeEnabled = false)
    }

    private fun cardNeverComes() {
        collect = { _, callback -> pendingCollect = callback }
    }

    @Test
    fun anApprovedCardIsConfirmedAndItsIntentHandedBack() {
        pay(StripeReaderType.TAP_TO_PAY)

        assertEquals(listOf("paid pi_1"), told)
        assertEquals(listOf(1500L to CaptureMethod.Manual), created.map { it.amount to it.captureMethod })
        assertEquals(emptyList<String>(), cancelled)
    }

    @Test
    fun cancellingAfterAnApprovedPaymentLeavesItsAuthorizedIntentAndTheReaderAlone() {
        pay(StripeReaderType.STRIPE_M2)

        kotlinx.coroutines.runBlocking { stripeTerminal.cancelPayment(shouldDisconnectReader = true) }

        assertEquals(listOf("paid pi_1"), told)
        assertEquals(emptyList<String>(), cancelled)
        verify(terminal, never()).disconnectReader(any())
    }

    @Test
    fun aConfirmationTheReaderRefusesIsReportedAndItsIntentCancelled() {
        confirm = { _, callback -> callback.onFailure(TerminalException(TerminalErrorCode.READER_BUSY, "busy")) }

        pay(StripeReaderType.STRIPE_M2)

        assertEquals(listOf("failed READER_BUSY"), told)
        assertEquals(listOf("pi_1"), cancelled)
    }

    @Test
    fun aPaymentTheSellerCancelsIsReportedAsCancelled_andTheNextPaymentsFailureAsItsOwn() {
        cardNeverComes()
        pay(StripeReaderType.STRIPE_M2)
        kotlinx.coroutines.runBlocking { stripeTerminal.cancelPayment(shouldDisconnectReader = true) }
        // the reader gives up its collection once the intent is cancelled
        pendingCollect!!.onFailure(TerminalException(TerminalErrorCode.CANCELED, "canceled"))

        assertEquals(listOf("not collected CANCELED_BY_USER"), told)
        assertEquals(listOf("pi_1"), cancelled)
        verify(terminal).disconnectReader(any())

        // The seller connects another reader and charges again; that reader fails to read the card.
        told.clear()
        collect = { _, callback -> callback.onFailure(TerminalException(TerminalErrorCode.READER_BUSY, "busy")) }
        pay(StripeReaderType.STRIPE_M2)

        assertEquals(listOf("not collected READER_BUSY"), told)
    }

    @Test
    fun theReaderStopsCollectingWhenTheSellerCancelsOrAnM2TimesOut() {
        cardNeverComes()
        pay(StripeReaderType.STRIPE_M2)
        kotlinx.coroutines.runBlocking { stripeTerminal.cancelPayment(shouldDisconnectReader = false) }
        verify(collectHandle).cancel(any())

        pay(StripeReaderType.STRIPE_M2)
        scope.advanceTimeBy(61_000)
        scope.runCurrent()
        verify(collectHandle, times(2)).cancel(any())
    }

    @Test
    fun anM2CollectionWithNoCardForAMinuteIsCancelledAsATimeout_aTapToPayOneIsLeftWaiting() {
        cardNeverComes()
        pay(StripeReaderType.TAP_TO_PAY)
        scope.advanceTimeBy(61_000)
        scope.runCurrent()
        assertEquals(emptyList<String>(), told)
        assertEquals(emptyList<String>(), cancelled)

        pay(StripeReaderType.STRIPE_M2)
        scope.advanceTimeBy(59_000)
        scope.runCurrent()
        assertEquals(emptyList<String>(), told)
        scope.advanceTimeBy(2_000)
        scope.runCurrent()

        assertEquals(listOf("failed TIMEOUT"), told)
        assertEquals(listOf("pi_2"), cancelled)
        verify(terminal, never()).disconnectReader(any())
    }
}
