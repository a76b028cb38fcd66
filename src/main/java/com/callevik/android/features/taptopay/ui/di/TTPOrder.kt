package com.callevik.android.features.taptopay.ui.di

import javax.inject.Qualifier

/**
 * Qualifier for tap to pay order dependencies
 *
 */
@Qualifier
annotation class TTPOrder
