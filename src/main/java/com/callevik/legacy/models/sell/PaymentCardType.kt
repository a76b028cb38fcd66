/*
 * Names the card brands, with OTHER as the fallback, and gives each its security code length.
 */
package com.callevik.legacy.models.sell

import android.text.TextUtils
import com.callevik.legacy.common.logs.ELog
import java.util.Locale

enum class PaymentCardType {
    VISA,
    MASTERCARD,
    AMEX,
    DISCOVER,
    OTHER;

    val cvvLength: Int
        get() = if (this == AMEX) 4 else 3

    companion object {
        /**
         * Maps the spelled-out name to AMEX, then matches the upper-cased string to a constant; an
         * unknown name is logged and becomes OTHER.
         */
        fun parse(paymentTypeString: String): PaymentCardType {
            val typeString: String =
                if (TextUtils.equals(paymentTypeString, "American Express")) {
                    "AMEX"
                } else paymentTypeString
            return try {
                valueOf(typeString.uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                ELog.w("can't parse card type '$typeString'")
                OTHER
            }
        }
    }
}
