/*
 * Dagger qualifier for the Retrofit copy whose base URL comes from GetHost.
 */
package com.callevik.android.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MobileBFF
