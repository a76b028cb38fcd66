package com.callevik.android.integrations.stripe.data.datastore

/**
 * Key for proto buff manager to store the country code
 */
private const val KEY_NAME_STRIPE_CURRENT_COUNTRY = "key_stripe_current_country"

/**
 * Key for proto buff manager to store the locationId
 */
private const val KEY_NAME_STRIPE_LOCATION_ID = "key_stripe_location_id"

/**
 * Key for proto buff manager to store the status of Callevik payment processing.
 */
private const val KEY_IS_CALLEVIK_PAYMENT_PROCESSING_ENABLED =
    "key_is_callevik_payment_processing_enabled"

/**
 * An indicator to show whether the payout option is already fetched from backend.
 */
private const val KEY_PAYOUT_OPTION_FETCHED = "key_payout_option_fetched"
