/*
 * Dagger qualifier for the OkHttp client that follows redirects and skips most common
 * interceptors.
 */
package com.callevik.android.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class External
