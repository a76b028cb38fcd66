/*
 * Keeps the error fields, with price, currency and country as plain strings.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.error.model

data class StripeM2ErrorUiModel(
    val errorCode: String,
    val errorMessage: String,
    val price: String,
    val currency: String,
    val country: String,
)
