package com.callevik.organizer.settings.payment.ui.presentation.viewmodel

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.callevik.android.analytics.Analytics
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.integrations.stripe.IsEnableWiseposForAusEnabled
import com.callevik.android.integrations.stripe.IsEnableWiseposForCAEnabled
import com.callevik.android.integrations.stripe.IsEnableWiseposForUKEnabled
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.repository.MerchantRepository
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetStripeEligibility
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetWiseposEligibility
import com.callevik.organizer.settings.payment.IsDisableManualCreditCardForFPPEnabled
import com.callevik.organizer.settings.payment.repository.PaymentMethodSettingsRepository
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingEffect
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingEvent
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingState
import com.callevik.organizer.settings.payment.ui.contract.SettingRowItemUIModel
import com.callevik.shared.user.domain.usecase.GetOrganizationId
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The payment method settings: a seller cannot switch off the last method, and when the
 * organization's card eligibility cannot be had the card readers are switched off and hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodsSettingsViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val flagsOn = mutableSetOf<String>()
    private val flags = object : GetFeatureFlagStatus {
        override suspend fun invoke(featureFlag: FeatureFlag, attributes: Map<String, String>): Status =
            if (featureFlag.key in flagsOn) Status.Enabled else Status.Disabled
    }
    private val repository = PaymentMethodSettingsRepository(app)
    private val ttpDataStore = TTPDataStoreManager(
        PreferenceDataStoreFactory.create { File(app.filesDir, "ttp-${System.nanoTime()}.preferences_pb") }
    )

    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name.startsWith("track")) null else throw AssertionError("unexpected call ${method.name}")
        } as T

    /** The screen's view model as Hilt builds it; no organization is picked, so eligibility cannot be had. */
    private fun viewModel(): PaymentMethodsSettingsViewModel {
        val analytics = proxy<Analytics>()
        return PaymentMethodsSettingsViewModel(
            getStripeEligibility = GetStripeEligibility(
                proxy<MerchantRepository>(), Dispatchers.Unconfined, app, GetOrganizationId(app),
                GetWiseposEligibility(IsEnableWiseposForAusEnabled(flags), IsEnableWiseposForUKEnabled(flags), IsEnableWiseposForCAEnabled(flags)),
                proxy<StripeDataStore>(), IsDisableManualCreditCardForFPPEnabled(flags),
            ),
            analytics = OrganizerAnalytics(analytics),
            tapToPayAnalytics = TapToPayAnalytics(analytics),
            stripeM2Analytics = StripeM2Analytics(analytics),
            ttPDataStoreManager = ttpDataStore,
            paymentMethodSettingsRepository = repository,
            isDisableManualCreditCardForFPPEnabled = IsDisableManualCreditCardForFPPEnabled(flags),
        )
    }

    private fun switchOnly(vararg methods: PaymentMethod) =
        PaymentMethod.entries.forEach { SettingsUtils.setBoolean(app, it.key, it in methods) }

    private fun PaymentMethodsSettingsViewModel.row(method: PaymentMethod): SettingRowItemUIModel? =
        (state.value as? PaymentMethodsSettingState.Content)?.settingRowItemUIModels?.firstOrNull { it.id == method.id }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun theLastMethodLeftCannotBeSwitchedOff() {
        switchOnly(PaymentMethod.CASH)
        val viewModel = viewModel()
        viewModel.event(PaymentMethodsSettingEvent.Load)
        waitFor("the loaded rows") { viewModel.row(PaymentMethod.TAP_TO_PAY)?.isVisible == false }

        viewModel.event(PaymentMethodsSettingEvent.OnPaymentMethodStatusChange(PaymentMethod.CASH.id, isEnabled = false))

        assertEquals(
            PaymentMethodsSettingEffect.CannotRemoveLastPaymentMethod,
            runBlocking { withTimeout(5_000) { viewModel.effect.first() } }
        )
        assertTrue(repository.getPaymentMethodStatus(PaymentMethod.CASH))
        assertEquals(true, viewModel.row(PaymentMethod.CASH)?.isChecked)
    }

    @Test
    fun withoutEligibilityTheCardReadersAreSwitchedOffAndHidden_evenWhenTheyAreTheOnlyMethods() {
        flagsOn += "disable_manual_credit_card_for_fpp"
        val readers = listOf(PaymentMethod.TAP_TO_PAY, PaymentMethod.CARD_READER, PaymentMethod.STRIPE_READER_M2, PaymentMethod.MANUAL_CREDIT_CARD)
        switchOnly(*readers.toTypedArray())
        runBlocking { ttpDataStore.saveOnTTPActivation(true) }
        val viewModel = viewModel()

        viewModel.event(PaymentMethodsSettingEvent.Load)
        waitFor("the card methods to be switched off") { readers.none { repository.getPaymentMethodStatus(it) } }

        waitFor("the card rows to hide") { readers.all { viewModel.row(it)?.isVisible == false } }
        assertFalse(runBlocking { ttpDataStore.getTTPState.first() })
        assertEquals(true, viewModel.row(PaymentMethod.CASH)?.isVisible)
    }
}
