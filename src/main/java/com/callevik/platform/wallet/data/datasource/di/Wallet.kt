package com.callevik.platform.wallet.data.datasource.di

import javax.inject.Qualifier

/**
 * Used to differentiate `Retrofit` instances from other modules.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Wallet
