package com.callevik.android.features.taptopay.ui.presentation.paywithttp.viewmodel

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.contract.paywithttp.PayWithTTPActivationEvents
import com.callevik.android.features.taptopay.ui.presentation.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPErrorUiModel
import com.callevik.android.features.taptopay.ui.utils.ShouldAskForTTPPermission
import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentFailureCallback
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock

/**
 * The Tap to Pay step of a sale at the door: what the pay screen does with each answer of the
 * phone's reader (the payment intent handed back to the sale, the sale left as cancelled, or the
 * failure screen with the amount due), and where it goes when the phone is not ready.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PayWithTTPActivationViewModelTest {

    private class Request(val readerType: StripeReaderType, val amount: Long, val currency: String)

    private val requests = mutableListOf<Request>()

    /** The reader's answer to a collection. */
    private var answer: (ConfirmPaymentSuccessCallback, ConfirmPaymentFailureCallback) -> Unit = { success, _ -> success.onSuccess("pi_1") }

    private val stripeTerminal = object : StripeTerminal {
        override suspend fun collectPayment(
            readerType: StripeReaderType,
            amount: Long,
            currency: String,
            confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback,
            confirmPaymentFailureCallback: ConfirmPaymentFailureCallback,
            nightModeEnabled: Boolean,
        ) {
            requests += Request(readerType, amount, currency)
            answer(confirmPaymentSuccessCallback, confirmPaymentFailureCallback)
        }

        override suspend fun cancelPayment(shouldDisconnectReader: Boolean) = Unit
    }

    private var permissionsGranted = true
    private var phoneReaderConnected = false

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
    }

    private fun viewModel(amount: Long, currency: String) = PayWithTTPActivationViewModel(
        analytics = TapToPayAnalytics(mock()),
        stripeTerminal = stripeTerminal,
        amount = amount,
        currency = currency,
        dataStore = mock<StripeDataStore> { on { currentCountry } doReturn flowOf("CA") },
        verifyPermissionsForStripe = mock<ShouldAskForTTPPermission> { on { invoke() } doReturn permissionsGranted },
        isReaderConnected = mock<IsReaderConnected> { on { invoke(StripeReaderType.TAP_TO_PAY) } doReturn phoneReaderConnected },
        isNightModeEnabled = object : IsNightModeEnabled {
            override fun invoke() = false
        },
    )

    private fun PayWithTTPActivationViewModel.after(event: PayWithTTPActivationEvents): TTPCommonEffects {
        event(event)
        return runBlocking { withTimeout(5_000) { effect.first() } }
    }

    @Test
    fun onAnActivatedPhoneAnApprovedCardHandsItsPaymentIntentBackToTheSale() {
        phoneReaderConnected = true

        val effect = viewModel(1500, "CAD").after(PayWithTTPActivationEvents.CheckPermission)

        assertEquals(TTPCommonEffects.PassConfirmPayment("pi_1"), effect)
        val request = requests.single()
        assertEquals(Triple(StripeReaderType.TAP_TO_PAY, 1500L, "cad"), Triple(request.readerType, request.amount, request.currency))
    }

    // After the activation the fragment asks for the collection itself (ACTIVATE_TTP result).
    @Test
    fun aTapTheBuyerCancelsLeavesTheSaleAsCancelled() {
        answer = { success, _ -> success.onFailure(TerminalErrorsWithCode("CANCELED", "canceled")) }

        val effect = viewModel(1500, "CAD").after(PayWithTTPActivationEvents.CollectPayment)

        assertEquals(TTPCommonEffects.CancelTransaction("cancel_transaction"), effect)
    }

    @Test
    fun aCardTheReaderCouldNotChargeShowsTheFailureWithTheAmountDue() {
        answer = { _, failure -> failure.onFailure("READER_BUSY", "busy") }

        val effect = viewModel(1234, "CAD").after(PayWithTTPActivationEvents.CollectPayment)

        assertEquals(
            TTPCommonEffects.NavigateToPaymentFailedScreen(TTPErrorUiModel("READER_BUSY", "busy", "12.34", "CAD", "CA")),
            effect
        )
    }

    @Test
    fun aPhoneWhoseReaderIsNotConnectedIsActivatedForThePaymentFirst() {
        val effect = viewModel(1500, "CAD").after(PayWithTTPActivationEvents.CheckPermission)

        assertEquals(TTPCommonEffects.StartTTPActivationFlowForResult(TTPSource.PAYMENT), effect)
        assertEquals(0, requests.size)
    }

    @Test
    fun aPhoneWithoutTheReadersPermissionsAsksForThemFirst() {
        permissionsGranted = false
        phoneReaderConnected = true

        val effect = viewModel(1500, "CAD").after(PayWithTTPActivationEvents.CheckPermission)

        assertEquals(TTPCommonEffects.NavigateToPermissionScreenForResult, effect)
        assertEquals(0, requests.size)
    }
}
