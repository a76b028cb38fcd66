/*
 * Builds the payment methods to offer for the current organizer event, working on the IO
 * dispatcher. It keeps each method the event's currency allows whose setting flag is on. It then
 * sets the enabled flag of four card methods from the payout setting and gives each kept method
 * the online or offline service fee. The enabled flags are written onto the shared PaymentMethod
 * values, so they stay changed after the call.
 */
package com.callevik.organizer.sell.domain.usecase

import android.content.Context
import com.callevik.android.di.IoDispatcher
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.common.model.CurrencyPaymentMethodAvailability
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.database.usecase.GetOrganizerEvent
import com.callevik.organizer.settings.cardreaderlisting.domain.model.StripeEligibilityStatus
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetEventPayoutSetting
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAvailablePaymentMethods @Inject constructor(
    private val getEventPayoutSetting: GetEventPayoutSetting,
    private val getOrganizerEvent: GetOrganizerEvent,
    private val getServiceFees: GetServiceFees,
    @ApplicationContext private val context: Context,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(): List<PaymentMethod> = withContext(dispatcher) {
        // With no event loaded the result is empty, and no payout, settings or fee lookups are
        // made.
        val event = getOrganizerEvent().event ?: return@withContext emptyList()
        val payoutSetting = getEventPayoutSetting()
        val availablePaymentMethods = getAvailablePaymentMethodsForCurrency(event.currency)

        // This runs after the currency filter, so a method that is switched off here still appears
        // in the list and only its isEnabled changes.
        updatePaymentMethodAvailability(payoutSetting)

        // A null fee response sets every method's serviceFee to null rather than leaving an
        // earlier value in place.
        val serviceFeeResponse = getServiceFees(event)
        assignServiceFeesToPaymentMethods(
            paymentMethods = availablePaymentMethods,
            onlineServiceFee = serviceFeeResponse?.onlineServiceFee,
            offlineServiceFee = serviceFeeResponse?.offlineServiceFee
        )

        return@withContext availablePaymentMethods
    }

    private suspend fun getAvailablePaymentMethodsForCurrency(currency: String): List<PaymentMethod> {
        val availablePaymentMethods = mutableListOf<PaymentMethod>()
        CurrencyPaymentMethodAvailability.get(currency)
            ?.getPaymentMethods()
            ?.forEach {
                // Each method is kept only if the boolean setting stored under its key reads true;
                // a currency with no entry yields an empty list.
                if (SettingsUtils.getBoolean(context, it.key, dispatcher)) {
                    availablePaymentMethods.add(it)
                }
            }

        return availablePaymentMethods
    }

    private fun updatePaymentMethodAvailability(payoutSetting: StripeEligibilityStatus?) {
        // A missing payout setting enables all four methods.
        PaymentMethod.TAP_TO_PAY.isEnabled = payoutSetting?.isTTPSupported ?: true
        PaymentMethod.CARD_READER.isEnabled = payoutSetting?.isCardReaderSupported ?: true
        PaymentMethod.STRIPE_READER_M2.isEnabled = payoutSetting?.isStripeM2Supported ?: true
        PaymentMethod.MANUAL_CREDIT_CARD.isEnabled = payoutSetting?.isManualCardReaderSupported ?: true
    }

    private fun assignServiceFeesToPaymentMethods(
        paymentMethods: List<PaymentMethod>,
        onlineServiceFee: ServiceFee?,
        offlineServiceFee: ServiceFee?
    ) {
        // A method gets the online fee when isOnline is true and the offline fee otherwise.
        paymentMethods.forEach { paymentMethod ->
            paymentMethod.serviceFee = if (paymentMethod.isOnline) {
                onlineServiceFee
            } else {
                offlineServiceFee
            }
        }
    }
}
