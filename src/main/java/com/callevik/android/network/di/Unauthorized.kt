/*
 * Dagger qualifier binding the UnauthorizedAccessInterceptor, which is sixth in the common
 * interceptor list.
 */
package com.callevik.android.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Unauthorized
