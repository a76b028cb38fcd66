package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel

import android.app.Application
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.usecase.DisconnectReader
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.NoInternet
import com.callevik.features.wiseposreader.domain.model.RegisteredCardReaderInfo
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.settings.payment.repository.PaymentMethodSettingsRepository
import com.callevik.organizer.settings.wiseposcardreader.ui.ShouldEnableCardReaderDelete
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingDeviceListingState
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEffect
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEvent
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingState
import com.stripe.stripeterminal.Terminal
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.any
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.mockito.kotlin.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The WisePOS E card reader settings: which of the organization's registered readers are listed and
 * whether they can be picked, the list's failure, switching card readers off, and deleting a reader.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardReaderSettingViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val effects = mutableListOf<CardReaderSettingEffect>()
    private val collector = CoroutineScope(Dispatchers.Unconfined)
    private var listings = 0
    private var listing: Either<NetworkFailure, List<RegisteredCardReaderInfo>> = Either.Right(emptyList())
    private var deletion: Either<NetworkFailure, Boolean> = Either.Right(true)
    private val deleted = mutableListOf<Pair<String, String>>()

    private val repository = object : CardReaderRepository {
        override suspend fun getRegisteredCardReaders(organizerId: String) = listing.also { listings++ }

        override suspend fun registerReader(organizationId: String, registrationCode: String) = throw AssertionError("not called")

        override suspend fun deleteReader(organizerId: String, serialNumber: String, readerId: String) =
            deletion.also { deleted += serialNumber to readerId }
    }

    // The Stripe Terminal SDK, with a WisePOS E connected.
    private val terminal = mock<Terminal>()

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        PaymentMethod.entries.forEach { SettingsUtils.setBoolean(app, it.key, false) }
        SettingsUtils.setBoolean(app, PaymentMethod.CARD_READER.key, true)
    }

    @After
    fun tearDown() {
        collector.cancel()
        Dispatchers.resetMain()
    }

    private fun open(isComingFromPayment: Boolean, admin: Boolean = true): CardReaderSettingViewModel {
        val viewModel = CardReaderSettingViewModel(
            organizerId = "org-1",
            paymentMethodSettingsRepository = PaymentMethodSettingsRepository(app),
            cardReaderRepository = repository,
            isReaderConnected = mock<IsReaderConnected> { on { invoke(StripeReaderType.WISEPOS_E) } doReturn true },
            disconnectReader = DisconnectReader(mock(), Lazy { terminal }),
            shouldEnableCardReaderDelete = mock<ShouldEnableCardReaderDelete> { onBlocking { invoke() } doReturn admin },
            dispatcher = Dispatchers.Unconfined,
        )
        collector.launch { viewModel.effect.collect { effects += it } }
        viewModel.event(CardReaderSettingEvent.Load(isComingFromPayment))
        return viewModel
    }

    private val CardReaderSettingViewModel.content get() = state.value as CardReaderSettingState.Content
    private val CardReaderSettingViewModel.listed get() = content.cardReaderDeviceListingState

    private fun reader(serial: String, createdAt: String, label: String) =
        RegisteredCardReaderInfo(id = "tmr_$label", deviceType = "bbpos_wisepos_e", label = label, createdAt = createdAt, serialNumber = serial)

    @Test
    fun inTheSettingsEachReaderIsListedOnceAsLastRegistered_notToPick_andAnAdminMayDelete() {
        listing = Either.Right(
            listOf(
                reader("WSC-1", "2024-01-05T10:00:00Z", "Front desk"),
                reader("WSC-2", "2024-02-01T09:00:00Z", "Bar"),
                reader("WSC-1", "2024-03-09T08:00:00Z", "Front desk again"),
            )
        )

        val viewModel = open(isComingFromPayment = false)

        val readers = (viewModel.listed as CardReaderSettingDeviceListingState.Content).cardReaders!!
        assertEquals(listOf("WSC-1" to "Front desk again", "WSC-2" to "Bar"), readers.map { it.serialNumber to it.deviceLabel })
        assertEquals(listOf(R.string.bbpos_wisepos_device_name), readers.map { it.deviceName }.distinct())
        assertTrue(readers.all { it.connectDeviceClick == null })
        assertTrue(viewModel.content.shouldShowDeleteMenu)
    }

    @Test
    fun duringAPaymentAReaderIsPickedToConnect_andNoneCanBeDeleted() {
        listing = Either.Right(listOf(reader("WSC-2", "2024-02-01T09:00:00Z", "Bar")))

        val viewModel = open(isComingFromPayment = true)

        assertFalse(viewModel.content.shouldShowDeleteMenu)
        val bar = (viewModel.listed as CardReaderSettingDeviceListingState.Content).cardReaders!!.single()
        bar.connectDeviceClick!!(bar.serialNumber)
        assertEquals(CardReaderSettingEffect.ConnectCardReaderDevice("org-1", "WSC-2"), effects.last())
    }

    @Test
    fun aListThatCannotBeLoadedShowsItsErrorAndRetryLoadsItAgain() {
        listing = Either.Left(NoInternet("offline"))

        val viewModel = open(isComingFromPayment = false)

        val error = (viewModel.listed as CardReaderSettingDeviceListingState.Error).errorUiModel
        assertEquals(R.string.card_reader_load_error_title, error.errorTitle)
        listing = Either.Right(listOf(reader("WSC-2", "2024-02-01T09:00:00Z", "Bar")))
        error.primaryButtonClick(error)
        assertEquals(2, listings)
        assertEquals(1, (viewModel.listed as CardReaderSettingDeviceListingState.Content).cardReaders!!.size)
    }

    @Test
    fun cardReadersCannotBeSwitchedOffWhenTheyAreTheLastPaymentMethod() {
        val viewModel = open(isComingFromPayment = false)

        viewModel.event(CardReaderSettingEvent.ChangeCardReaderState(PaymentMethod.CARD_READER, isEnabled = false))

        assertEquals(CardReaderSettingEffect.CannotRemoveLastPaymentMethod, effects.last())
        assertTrue(SettingsUtils.getBoolean(app, PaymentMethod.CARD_READER.key))
        assertTrue(viewModel.content.uiModel.isPaymentMethodEnabled)

        // With cash also on, they are switched off and the readers are no longer fetched.
        SettingsUtils.setBoolean(app, PaymentMethod.CASH.key, true)
        viewModel.event(CardReaderSettingEvent.ChangeCardReaderState(PaymentMethod.CARD_READER, isEnabled = false))
        assertFalse(SettingsUtils.getBoolean(app, PaymentMethod.CARD_READER.key))
        assertFalse(viewModel.content.uiModel.isPaymentMethodEnabled)
        assertEquals(1, listings)
    }

    @Test
    fun aDeletedReaderLeavesTheListAndTheConnectedReaderIsDisconnected_aRefusedDeleteIsReported() {
        listing = Either.Right(listOf(reader("WSC-1", "2024-01-05T10:00:00Z", "Front desk"), reader("WSC-2", "2024-02-01T09:00:00Z", "Bar")))
        val viewModel = open(isComingFromPayment = false)

        listing = Either.Right(listOf(reader("WSC-2", "2024-02-01T09:00:00Z", "Bar")))
        viewModel.event(CardReaderSettingEvent.DeleteReader(readerId = "tmr_Front desk", serialNumber = "WSC-1"))

        assertEquals(listOf("WSC-1" to "tmr_Front desk"), deleted)
        assertEquals(listOf("WSC-2"), (viewModel.listed as CardReaderSettingDeviceListingState.Content).cardReaders!!.map { it.serialNumber })
        verify(terminal).disconnectReader(any())
        assertNull(effects.firstOrNull { it == CardReaderSettingEffect.ShowDeleteFailure })

        deletion = Either.Right(false)
        viewModel.event(CardReaderSettingEvent.DeleteReader(readerId = "tmr_Bar", serialNumber = "WSC-2"))
        assertEquals(CardReaderSettingEffect.ShowDeleteFailure, effects.last())
        assertEquals(2, listings)
        // The refused reader is listed again, not left loading.
        assertEquals(listOf("WSC-2"), (viewModel.listed as CardReaderSettingDeviceListingState.Content).cardReaders!!.map { it.serialNumber })
        verify(terminal).disconnectReader(any())
    }
}
