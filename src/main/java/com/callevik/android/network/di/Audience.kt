/*
 * Dagger qualifier for the audience-specific interceptor list given to both OkHttp clients.
 */
package com.callevik.android.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Audience
