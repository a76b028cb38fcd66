package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.viewmodel

private const val AMOUNT = "mAmount"

private const val CURRENCY = "mCurrency"
