/*
 * Dagger qualifier binding the EmptyBodyInterceptor, which is fifth in the common interceptor
 * list.
 */
package com.callevik.android.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class EmptyBody
