/*
 * Dagger qualifier that keeps this feature's Moshi, converter factory and Retrofit apart from
 * unqualified bindings.
 */
package com.callevik.android.pushnotifications.di.network

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class PushNotifications
