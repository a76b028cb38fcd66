/*
 * Dagger qualifier binding the NetworkFailureMappingInterceptor that InterceptorsModule builds
 * with Moshi.
 */
package com.callevik.android.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class NetworkFailure
