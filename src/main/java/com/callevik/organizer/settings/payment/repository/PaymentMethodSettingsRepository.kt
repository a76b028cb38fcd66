/*
 * Reads and writes an on/off setting for each payment method through SettingsUtils, keyed by that
 * PaymentMethod's key, and rewrites the stored card reader choice.
 */
package com.callevik.organizer.settings.payment.repository

import android.content.Context
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.organizer.common.model.CreditCardMethod
import com.callevik.organizer.common.model.PaymentMethod
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PaymentMethodSettingsRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Counts the PaymentMethod entries whose setting reads true; if two entries are on, the result
     * is 2, and it is 0 when none are.
     */
    fun getAvailablePaymentMethods(): Int {
        return PaymentMethod.entries.count {
            SettingsUtils.getBoolean(context, it.key)
        }
    }

    fun enableOrDisablePaymentMethod(paymentMethod: PaymentMethod, isEnabled: Boolean) {
        SettingsUtils.setBoolean(
            context,
            paymentMethod.key,
            isEnabled
        )
    }

    fun getAllPaymentMethodStatus(): Map<PaymentMethod, Boolean> {
        return PaymentMethod.entries.associateWith {
            SettingsUtils.getBoolean(context, it.key)
        }
    }

    fun getPaymentMethodStatus(paymentMethod: PaymentMethod): Boolean {
        return SettingsUtils.getBoolean(context, paymentMethod.key)
    }

    /**
     * Overwrites the stored credit card reader choice with the serialized MANUAL method rather
     * than deleting the key.
     */
    fun removeLegacyCardReader() {
        SettingsUtils.setString(
            context,
            SettingsUtils.StringKey.CREDIT_CARD_READER,
            CreditCardMethod.MANUAL.serializedName
        )
    }
}
