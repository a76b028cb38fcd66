package com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.TTPActivationEvents
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.TTPActivationViewState
import com.callevik.android.features.taptopay.ui.presentation.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorScreenUiModel
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.DiscoverReaderErrorCallback
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.usecase.DiscoverReader
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader
import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.model.AttestationFailure
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.Failure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.mockito.kotlin.any
import org.mockito.kotlin.anyOrNull
import org.mockito.kotlin.argumentCaptor
import org.mockito.kotlin.doAnswer
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.eq
import org.mockito.kotlin.mock
import org.mockito.kotlin.never
import org.mockito.kotlin.timeout
import org.mockito.kotlin.verify
import org.mockito.kotlin.verifyBlocking

/**
 * Activating Tap to Pay on the phone: the Play Integrity verdict, then the Stripe Terminal SDK set
 * up with it, then the phone's reader found and connected; what the activation screen shows and
 * where it goes on each answer.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TTPActivationViewModelTest {

    private val scheduler = TestCoroutineScheduler()
    private var verdict: Either<Failure, Attestation> = Either.Right(Attestation.Token("jws-1"))
    private val integrity = mock<GetIntegrityAttestationToken> { onBlocking { invoke() } doAnswer { verdict } }

    // The SDK set-up and the reader discovery, which talk to the Stripe Terminal SDK.
    private val initializeSdk = mock<InitializeSdkConnectReader>()
    private val discoverReader = mock<DiscoverReader>()

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher(scheduler))
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
    }

    private fun activate(source: TTPSource): TTPActivationViewModel =
        TTPActivationViewModel(
            initializeSdkConnectReader = initializeSdk,
            discoverReader = discoverReader,
            dataStore = mock<StripeDataStore> { on { currentCountry } doReturn flowOf("US") },
            analytics = TapToPayAnalytics(mock()),
            getIntegrityAttestationToken = integrity,
            getStringFromStringRes = mock<GetStringFromStringRes> { on { invoke(any()) } doReturn "label" },
            source = source,
        ).apply { event(TTPActivationEvents.Load) }

    /** The SDK's set-up call, once the Load event (run off the main thread) reached it. */
    private fun sdkSetUp(times: Int = 1): InitializeSdkCallback {
        val callback = argumentCaptor<InitializeSdkCallback>()
        verify(initializeSdk, timeout(5_000).times(times)).invoke(callback.capture(), eq("jws-1"), eq(StripeReaderType.TAP_TO_PAY))
        return callback.lastValue
    }

    private fun TTPActivationViewModel.shownError(): TTPErrorScreenUiModel {
        runBlocking { withTimeout(5_000) { state.first { it is TTPActivationViewState.Error } } }
        return (state.value as TTPActivationViewState.Error).error
    }

    private fun TTPActivationViewModel.nextEffect(): TTPCommonEffects = runBlocking { withTimeout(5_000) { effect.first() } }

    @Test
    fun aPhoneWhoseReaderConnectsIsShownConnected_thenGoesOnAfterASecond() {
        val viewModel = activate(TTPSource.PAYMENT)

        sdkSetUp().onSuccess()
        val connect = argumentCaptor<ConnectReaderCallback>()
        verify(discoverReader).invoke(any(), anyOrNull(), connect.capture(), eq(StripeReaderType.TAP_TO_PAY), anyOrNull())
        connect.lastValue.onSuccess("SIMULATED-TAP_TO_PAY")

        val content = viewModel.state.value as TTPActivationViewState.Content
        assertEquals(R.string.tap_to_pay_status_connected_message, content.ttpActivationUiModel.connectionStatus)
        scheduler.advanceTimeBy(1_001)
        assertEquals(TTPCommonEffects.NavigateToReadyToUseScreen(TTPSource.PAYMENT), viewModel.nextEffect())
    }

    @Test
    fun aPhoneNotSignedInToThePlayStoreIsSentThere_andItsReaderIsNotSetUp() {
        verdict = Either.Left(AttestationFailure.PlayStoreSignInNeeded)

        val error = activate(TTPSource.TOGGLE).shownError()

        assertEquals("PLAYSTORE_SIGNIN_NEEDED", error.errorCode)
        assertEquals(R.string.open_playstore, error.primaryButtonCTA)
        verify(initializeSdk, never()).invoke(any(), any(), any())
    }

    @Test
    fun aPhoneTheSdkDoesNotSupportIsToldSo_andRetryStartsAgainFromTheIntegrityCheck() {
        val viewModel = activate(TTPSource.BANNER)

        sdkSetUp().onFailure(TerminalErrorsWithCode("LOCAL_MOBILE_UNSUPPORTED_DEVICE", "unsupported"))

        val error = viewModel.shownError()
        assertEquals(R.string.unsupported_android, error.errorTitle)
        error.secondaryButtonClick(error)
        sdkSetUp(times = 2)
        verifyBlocking(integrity, timeout(5_000).times(2)) { invoke() }
        verify(discoverReader, never()).invoke(any(), anyOrNull(), any(), any(), anyOrNull())
    }

    @Test
    fun aReaderThatCannotBeFoundOffersRetryOrExit() {
        val viewModel = activate(TTPSource.TOGGLE)

        sdkSetUp().onSuccess()
        val discoveryFailure = argumentCaptor<DiscoverReaderErrorCallback>()
        verify(discoverReader).invoke(discoveryFailure.capture(), anyOrNull(), any(), eq(StripeReaderType.TAP_TO_PAY), anyOrNull())
        discoveryFailure.lastValue.onFailure(TerminalErrorsWithCode("CARD_READER_NOT_FOUND"))

        val error = viewModel.shownError()
        assertEquals(R.string.card_reader_not_found, error.errorTitle)
        assertEquals(R.string.retry, error.primaryButtonCTA)
        error.secondaryButtonClick(error)
        assertSame(TTPCommonEffects.BackPressed, viewModel.nextEffect())
    }
}
