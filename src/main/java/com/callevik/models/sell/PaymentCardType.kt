/*
 * Maps a card type name to a PaymentCardType, logging a warning and falling back to OTHER on no
 * match, and gives each type's CVV length.
 */
package com.callevik.models.sell

import android.text.TextUtils
import com.callevik.legacy.common.logs.ELog
import java.util.Locale

enum class PaymentCardType {
    VISA,
    MASTERCARD,
    AMEX,
    DISCOVER,
    OTHER;

    fun getCvvLength(): Int {
        // AMEX needs four digits; every other constant, OTHER included, needs three.
        return if (this == AMEX) {
            4
        } else 3
    }

    companion object {

        fun parse(paymentTypeString: String): PaymentCardType {
            // Map the full card name to its enum constant
            val value = if (TextUtils.equals(paymentTypeString, "American Express")) {
                "AMEX"
            } else {
                paymentTypeString
            }
            return try {
                // Uppercasing with Locale.US, not the device locale, lets "visa" match VISA.
                valueOf(value.uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                ELog.w("can't parse card type '$value'")
                OTHER
            }
        }
    }
}
