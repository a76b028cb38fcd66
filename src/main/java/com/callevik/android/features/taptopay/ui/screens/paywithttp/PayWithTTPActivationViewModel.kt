package com.callevik.android.features.taptopay.ui.screens.paywithttp

/**
 * Key strings for currency and amount, private to this file.
 */
private const val CURRENCY = "mCurrency"
private const val AMOUNT = "mAmount"
