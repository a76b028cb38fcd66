/*
 * Carries error details as plain strings: code, message, price, currency and country.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate

data class TTPErrorUiModel(
    val errorCode: String,
    val errorMessage: String,
    val price: String,
    val currency: String,
    val country: String,
)
