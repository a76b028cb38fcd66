package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

/**
 * Keys for the amount and currency values, kept private to this file.
 */
private const val AMOUNT = "mAmount"
private const val CURRENCY = "mCurrency"
