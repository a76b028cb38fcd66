package com.callevik.android.features.taptopay.data.di

import javax.inject.Qualifier

/**
 * Qualifier for the TTP specific dependencies.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TTPOrder
