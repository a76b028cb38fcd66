package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel

import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.DiscoverReaderSuccessCallback
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback
import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.usecase.ConnectReader
import com.callevik.android.integrations.stripe.usecase.DiscoverReader
import com.callevik.android.integrations.stripe.usecase.GetCurrentCountry
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader
import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.language.core.Either
import com.callevik.features.stripereaderm2.ui.R
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffects
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationEvents
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationViewState
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.mockito.kotlin.any
import org.mockito.kotlin.anyOrNull
import org.mockito.kotlin.argumentCaptor
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.eq
import org.mockito.kotlin.mock
import org.mockito.kotlin.timeout
import org.mockito.kotlin.verify
import org.mockito.kotlin.verifyBlocking

/**
 * Pairing a Stripe M2 reader over Bluetooth: the readers found are listed to pick from, the picked
 * one is connected (after installing a required update), and the screen goes back to the sale or
 * the settings.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StripeM2ActivationViewModelTest {

    private val scheduler = TestCoroutineScheduler()
    private val integrity = mock<GetIntegrityAttestationToken> { onBlocking { invoke() } doReturn Either.Right(Attestation.Token("jws-1")) }

    // The SDK set-up, the Bluetooth discovery and the connection, which talk to the Stripe Terminal SDK.
    private val initializeSdk = mock<InitializeSdkConnectReader>()
    private val discoverReader = mock<DiscoverReader>()
    private val connectReader = mock<ConnectReader>()

    /** The listener the SDK reports the connected reader's events to. */
    private val readerEvents = StripeM2ReaderCallback()

    private val front = Reader("tmr_1", "STRM2-FRONT", DeviceType.STRIPE_M2, label = "Front")
    private val bar = Reader("tmr_2", "STRM2-BAR", DeviceType.STRIPE_M2, label = "Bar")
    private val update = ReaderSoftwareUpdate("2.1", ReaderSoftwareUpdate.UpdateDurationEstimate.ONE_TO_TWO_MINUTES)

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher(scheduler))
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
    }

    private fun pair(source: StripeM2Source): StripeM2ActivationViewModel =
        StripeM2ActivationViewModel(
            initializeSdkConnectReader = initializeSdk,
            discoverReader = discoverReader,
            connectReader = connectReader,
            getCurrentCountry = GetCurrentCountry(mock<StripeDataStore> { on { currentCountry } doReturn flowOf("US") }),
            analytics = StripeM2Analytics(mock()),
            getIntegrityAttestationToken = integrity,
            getStringFromStringRes = mock<GetStringFromStringRes> { on { invoke(any()) } doReturn "label" },
            stripeM2ReaderCallback = readerEvents,
            source = source,
        ).apply { event(StripeM2ActivationEvents.Load) }

    /** Sets the SDK up, finds [readers] and picks [picked]; returns the connection's callback. */
    private fun StripeM2ActivationViewModel.connect(picked: Reader, vararg readers: Reader): ConnectReaderCallback {
        val setUp = argumentCaptor<InitializeSdkCallback>()
        verify(initializeSdk, timeout(5_000)).invoke(setUp.capture(), eq("jws-1"), eq(StripeReaderType.STRIPE_M2))
        setUp.lastValue.onSuccess()
        val found = argumentCaptor<DiscoverReaderSuccessCallback>()
        verify(discoverReader).invoke(any(), found.capture(), any(), eq(StripeReaderType.STRIPE_M2), anyOrNull())
        found.lastValue.onSuccess(readers.toList())

        val listed = (state.value as StripeM2ActivationViewState.ReaderList).readerList
        assertEquals(readers.map { it.serialNumber }, listed.map { it.serialNumber })
        event(StripeM2ActivationEvents.ConnectReader(listed.single { it.originalReader === picked }))
        val connection = argumentCaptor<ConnectReaderCallback>()
        verify(connectReader, timeout(5_000)).invoke(eq(picked), connection.capture(), eq(StripeReaderType.STRIPE_M2))
        assertTrue(state.value is StripeM2ActivationViewState.Connecting)
        return connection.lastValue
    }

    private fun StripeM2ActivationViewModel.nextEffect(): StripeM2CommonEffects = runBlocking { withTimeout(5_000) { effect.first() } }

    @Test
    fun thePickedReaderIsConnected_andTheSaleGoesOnASecondLater() {
        val viewModel = pair(StripeM2Source.SELL_SCREEN)

        viewModel.connect(bar, front, bar).onSuccess("STRM2-BAR")

        assertEquals("STRM2-BAR", (viewModel.state.value as StripeM2ActivationViewState.Success).serialNumber)
        scheduler.advanceTimeBy(1_001)
        assertEquals(StripeM2CommonEffects.NavigateBackWithResult(true), viewModel.nextEffect())
    }

    @Test
    fun aReaderWithARequiredUpdateStaysOnItUntilInstalled_thenIsLookedForAgain() {
        val viewModel = pair(StripeM2Source.ONBOARDING)
        val connection = viewModel.connect(front, front)

        readerEvents.onReportAvailableUpdate(update)
        connection.onSuccess("STRM2-FRONT")
        val offered = (viewModel.state.value as StripeM2ActivationViewState.Connecting).uiModel
        assertTrue(offered.updateAvailable)
        assertEquals("1 - 2 minutes", offered.durationEstimate)

        readerEvents.onStartInstallingUpdate(update, null)
        readerEvents.onReportReaderSoftwareUpdateProgress(0.4f)
        val installing = (viewModel.state.value as StripeM2ActivationViewState.Connecting).uiModel
        assertTrue(installing.shouldShowUpdateProgressBar)
        assertFalse(installing.updateAvailable)
        assertEquals(0.4f, installing.progress)
        // Leaving while it installs is asked about first.
        viewModel.event(StripeM2ActivationEvents.BackTrigger)
        assertEquals(StripeM2CommonEffects.ShowUpdateProgressConfirmationDialog(StripeM2Source.ONBOARDING), viewModel.nextEffect())

        readerEvents.onFinishInstallingUpdate(update, null)
        verify(initializeSdk, timeout(5_000).times(2)).invoke(any(), eq("jws-1"), eq(StripeReaderType.STRIPE_M2))
        verifyBlocking(integrity, timeout(5_000).times(2)) { invoke() }
    }

    @Test
    fun aFailedUpdateShowsTheUpdateFailureWithRetryAsTheOnlyWayOn() {
        val viewModel = pair(StripeM2Source.SELL_SCREEN)
        viewModel.connect(front, front)
        readerEvents.onStartInstallingUpdate(update, null)

        readerEvents.onFinishInstallingUpdate(update, TerminalException(TerminalErrorCode.READER_BUSY, "busy"))

        val error = (viewModel.state.value as StripeM2ActivationViewState.Error).error
        assertEquals(R.string.reader_update_failed, error.errorTitle)
        assertEquals("READER_BUSY", error.errorCode)
        assertEquals(null, error.secondaryButtonCTA)
        error.primaryButtonClick(error)
        verifyBlocking(integrity, timeout(5_000).times(2)) { invoke() }
    }

    @Test
    fun backWithoutAnUpdateRunningClosesThePaymentToo_fromTheSaleOnly() {
        val fromSale = pair(StripeM2Source.SELL_SCREEN)
        fromSale.event(StripeM2ActivationEvents.BackTrigger)
        assertSame(StripeM2CommonEffects.CloseBothScreens, fromSale.nextEffect())

        val fromOnboarding = pair(StripeM2Source.ONBOARDING)
        fromOnboarding.event(StripeM2ActivationEvents.BackTrigger)
        assertSame(StripeM2CommonEffects.BackPressed, fromOnboarding.nextEffect())
    }
}
