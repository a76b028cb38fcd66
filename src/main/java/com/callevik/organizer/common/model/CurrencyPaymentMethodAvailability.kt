package com.callevik.organizer.common.model

import java.util.Locale

/**
 * Currencies listed here list their unsupported methods; any currency not listed has no entry and
 * get returns null for it.
 */
enum class CurrencyPaymentMethodAvailability(vararg disabledMethods: PaymentMethod) {

    GBP(PaymentMethod.MANUAL_CREDIT_CARD),

    CAD(PaymentMethod.MANUAL_CREDIT_CARD),
    AUD(PaymentMethod.MANUAL_CREDIT_CARD),
    ARS(PaymentMethod.MANUAL_CREDIT_CARD),
    BRL(PaymentMethod.MANUAL_CREDIT_CARD),
    NZD(PaymentMethod.MANUAL_CREDIT_CARD),
    EUR(PaymentMethod.MANUAL_CREDIT_CARD),
    /**
     * USD disables nothing, so every PaymentMethod is available for it.
     */
    USD;

    internal var disabledPaymentMethods: Array<out PaymentMethod> = disabledMethods

    fun getPaymentMethods(): Array<PaymentMethod> {
        // Keeps the declaration order of PaymentMethod; for GBP the result is every method except
        // MANUAL_CREDIT_CARD.
        val allPaymentMethods = PaymentMethod.values().toMutableList()
        disabledPaymentMethods.forEach {
            allPaymentMethods.remove(it)
        }
        return allPaymentMethods.toTypedArray()
    }

    fun isAvailable(paymentMethod: PaymentMethod): Boolean {
        disabledPaymentMethods.forEach {
            if (it == paymentMethod) {
                return false
            }
        }
        return true
    }

    companion object {
        fun get(currency: String?): CurrencyPaymentMethodAvailability? {
            return try {
                // A null currency becomes the empty string, which valueOf rejects with
                // IllegalArgumentException, so null input returns null. Matching ignores case,
                // e.g. "gbp" finds GBP.
                val captializedCurrecyCode = currency?.uppercase(Locale.getDefault()) ?: ""
                valueOf(captializedCurrecyCode)
            } catch (ex: IllegalArgumentException) {
                // Catch this exception and return null.
                // This should occur when the currency is not in the list of supported currencies.
                null
            } catch (ex: NullPointerException) {
                // Catch this exception and return null.
                // This should occur when the currency is null
                null
            }
        }
    }
}
