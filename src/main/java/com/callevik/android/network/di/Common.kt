/*
 * Dagger qualifier for the ordered interceptor list added to the main OkHttp client.
 */
package com.callevik.android.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Common
