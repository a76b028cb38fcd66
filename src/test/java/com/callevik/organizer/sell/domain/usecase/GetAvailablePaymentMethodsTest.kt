package com.callevik.organizer.sell.domain.usecase

import android.app.Application
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.android.integrations.stripe.IsEnableWiseposForAusEnabled
import com.callevik.android.integrations.stripe.IsEnableWiseposForCAEnabled
import com.callevik.android.integrations.stripe.IsEnableWiseposForUKEnabled
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.model.MerchantPaymentDto
import com.callevik.android.integrations.stripe.data.model.MerchantPaymentInfoDto
import com.callevik.android.integrations.stripe.data.repository.MerchantRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.common.PriceBreakdown
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.event.SalesChannel
import com.callevik.legacy.network.event.TicketClassApi
import com.callevik.legacy.network.event.TicketClassService
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.repository.OrganizerEventRepository
import com.callevik.organizer.database.usecase.GetOrganizerEvent
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetEventPayoutSetting
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetWiseposEligibility
import com.callevik.organizer.settings.payment.IsDisableManualCreditCardForFPPEnabled
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The payment methods the sell screen offers for the current event: those its currency allows and
 * the organizer has switched on, enabled by the event's payout setting, each with its service fee.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetAvailablePaymentMethodsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private var merchantLookups = 0
    private var breakdownAnswers: (paymentType: String?) -> PriceBreakdown? = { null }

    private val flags = object : GetFeatureFlagStatus {
        override suspend fun invoke(featureFlag: FeatureFlag, attributes: Map<String, String>) = Status.Disabled
    }

    /** The payout preferences as the app's data store keeps them, in memory. */
    private val dataStore = object : StripeDataStore {
        val country = MutableStateFlow("")
        val location = MutableStateFlow("")
        val processing = MutableStateFlow(false)
        var fetched = false
        override suspend fun saveCurrentCountry(countryCode: String) { country.value = countryCode }
        override suspend fun saveLocationIdCountry(locationId: String) { location.value = locationId }
        override val currentCountry: Flow<String> = country
        override val locationId: Flow<String> = location
        override suspend fun deleteAllPreferences() { country.value = ""; location.value = ""; processing.value = false; fetched = false }
        override fun isCallevikPaymentProcessingEnabled(): Flow<Boolean> = processing
        override suspend fun saveIsCallevikPaymentProcessingEnabled(isEnabled: Boolean) { processing.value = isEnabled }
        override suspend fun setPayoutOptionFetched(isFetched: Boolean) { fetched = isFetched }
        override suspend fun isPayoutOptionFetched(): Boolean = fetched
    }

    private inline fun <reified T> proxy(crossinline answer: (name: String, args: Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun availableMethods(
        currency: String,
        switchedOn: List<PaymentMethod>,
        payoutSettings: List<MerchantPaymentInfoDto>,
    ): List<PaymentMethod> = runBlocking {
        switchedOn.forEach { SettingsUtils.setBoolean(app, it.key, true) }
        val event = Event.newFakeLocationEvent("org-1").copy(eventId = "ev-1", currency = currency)
        val organizerEvent = OrganizerEvent().apply { this.event = event }
        val repository = proxy<OrganizerEventRepository> { name, _ ->
            check(name == "getCurrentNonNullOrganizerEvent") { name }
            organizerEvent
        }
        val merchants = object : MerchantRepository {
            override suspend fun getMerchantPayment(organizationId: String, eventId: String?): Either<NetworkFailure, MerchantPaymentDto> {
                merchantLookups++
                return Either.Right(MerchantPaymentDto(payoutSettings))
            }
        }
        val ticketClassService = object : TicketClassService(proxy<TicketClassApi> { name, _ -> error(name) }) {
            override fun getPriceBreakdown(
                eventId: String, price: Price, includeFees: Boolean, channel: SalesChannel, ticketId: String?, paymentType: String?,
            ): SimpleCall<PriceBreakdown> {
                val answer = breakdownAnswers(paymentType)
                return proxy { name, _ ->
                    check(name == "execute") { name }
                    answer ?: throw IllegalStateException("no price breakdown")
                }
            }
        }
        val getOrganizerEvent = GetOrganizerEvent(repository)
        GetAvailablePaymentMethods(
            getEventPayoutSetting = GetEventPayoutSetting(
                merchants, getOrganizerEvent, dataStore,
                GetWiseposEligibility(IsEnableWiseposForAusEnabled(flags), IsEnableWiseposForUKEnabled(flags), IsEnableWiseposForCAEnabled(flags)),
                IsDisableManualCreditCardForFPPEnabled(flags),
            ),
            getOrganizerEvent = getOrganizerEvent,
            getServiceFees = GetServiceFees(ticketClassService, Dispatchers.Unconfined),
            context = app,
            dispatcher = Dispatchers.Unconfined,
        )()
    }

    private fun payout(country: String, acceptCallevik: Boolean) =
        MerchantPaymentInfoDto(country = country, currency = "", acceptCallevik = acceptCallevik, stripeAccountLocation = "loc-1")

    private fun serviceFee(fixed: Int, percent: Int): PriceBreakdown = Gson().fromJson(
        """{"price":{"currency":"USD","value":10000},"display_fee":{"currency":"USD","value":0},
           "royalties_total":{"currency":"USD","value":0},
           "components":[{"name":"callevik.service_fee","internal_name":"callevik.service_fee","value":{"currency":"USD","value":0},
           "payer":"attendee","bucket":"fees","rule":{"fixed":$fixed,"currency":"USD","percent":$percent}}]}""",
        PriceBreakdown::class.java
    )

    @Test
    fun onlyTheMethodsSwitchedOnThatTheCurrencyAllowsAreOffered_andOnesThePayoutSettingRefusesAreDisabled() {
        SettingsUtils.setBoolean(app, PaymentMethod.CASH.key, false)
        val methods = availableMethods(
            "gbp",
            listOf(PaymentMethod.MANUAL_CREDIT_CARD, PaymentMethod.CHECK, PaymentMethod.TAP_TO_PAY),
            listOf(payout("GB", false)),
        )

        assertEquals(listOf(PaymentMethod.CHECK, PaymentMethod.TAP_TO_PAY), methods)
        assertEquals(listOf(true, false), methods.map { it.isEnabled })
    }

    @Test
    fun thePayoutSettingDecidesWhichCardMethodsCanBeUsed_andIsFetchedOnce() {
        val switchedOn = listOf(PaymentMethod.TAP_TO_PAY, PaymentMethod.CARD_READER, PaymentMethod.STRIPE_READER_M2)
        val enabled = { methods: List<PaymentMethod> -> methods.filter { it in switchedOn }.associateWith { it.isEnabled } }

        val first = enabled(availableMethods("USD", switchedOn, listOf(payout("GB", true))))
        assertEquals(
            mapOf(PaymentMethod.TAP_TO_PAY to true, PaymentMethod.CARD_READER to false, PaymentMethod.STRIPE_READER_M2 to false),
            first
        )
        // The next sale reads the stored payout setting instead of asking the server again.
        assertEquals(first, enabled(availableMethods("USD", switchedOn, listOf(payout("US", true)))))
        assertEquals(1, merchantLookups)
    }

    @Test
    fun cardMethodsCarryTheOnlineServiceFeeAndOfflineMethodsTheCashOne() {
        breakdownAnswers = { paymentType -> if (paymentType == "cash") serviceFee(0, 250) else serviceFee(99, 0) }

        val methods = availableMethods("USD", listOf(PaymentMethod.CASH, PaymentMethod.TAP_TO_PAY), listOf(payout("US", true)))

        assertEquals(ServiceFee(fixed = "$0.99", percentage = NO_SERVICE_FEE), methods.single { it == PaymentMethod.TAP_TO_PAY }.serviceFee)
        assertEquals(ServiceFee(fixed = NO_SERVICE_FEE, percentage = "2.50%"), methods.single { it == PaymentMethod.CASH }.serviceFee)
    }

    @Test
    fun withoutBothFeeBreakdownsNoMethodShowsAFee() {
        breakdownAnswers = { paymentType -> if (paymentType == "cash") null else serviceFee(99, 0) }

        val methods = availableMethods("USD", listOf(PaymentMethod.CASH, PaymentMethod.TAP_TO_PAY), listOf(payout("US", true)))

        methods.forEach { assertNull(it.name, it.serviceFee) }
    }
}
