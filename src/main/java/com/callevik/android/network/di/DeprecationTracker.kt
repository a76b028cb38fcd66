/*
 * Dagger qualifier selecting the interceptor placed fourth in the common interceptor list.
 */
package com.callevik.android.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DeprecationTracker
