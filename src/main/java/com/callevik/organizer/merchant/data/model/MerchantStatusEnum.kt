/*
 * Merchant onboarding states, with NONE covering every unrecognized status string.
 */
package com.callevik.organizer.merchant.data.model

enum class MerchantStatusEnum {
    FULLY_ONBOARDED, FIRST_PAYOUT_ENABLED, NONE
}
