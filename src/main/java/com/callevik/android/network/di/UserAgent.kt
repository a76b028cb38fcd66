/*
 * Dagger qualifier selecting the interceptor used by both the main and the external OkHttp
 * clients.
 */
package com.callevik.android.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class UserAgent
