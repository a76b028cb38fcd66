/*
 * Pairs each card brand or wallet shown on the payment settings screen with a title string and a
 * drawable.
 */
package com.callevik.organizer.settings.payment.ui.contract

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.callevik.organizer.R

enum class PaymentIcon(
    @StringRes val iconTitle: Int,
    @param:DrawableRes val iconRes: Int
) {
    MASTER_CARD(R.string.credit_card_mastercard, R.drawable.ic_mastercard),
    VISA(R.string.credit_card_visa, R.drawable.ic_visa),
    /**
     * Reuses the VISA title string, so only the drawable tells VISA_DEBIT apart from VISA.
     */
    VISA_DEBIT(R.string.credit_card_visa, R.drawable.ic_visa_debit),
    AMERICAN_EXPRESS(R.string.credit_card_american_express, R.drawable.ic_american_express),
    DISCOVER(R.string.credit_card_discover, R.drawable.ic_discover),
    APPLE_PAY(R.string.apple_pay, R.drawable.ic_apple_pay),
    GOOGLE_PAY(R.string.google_pay, R.drawable.ic_google_pay),
    SAMSUNG_PAY(R.string.samsung_pay, R.drawable.ic_samsung_pay_new)
}
