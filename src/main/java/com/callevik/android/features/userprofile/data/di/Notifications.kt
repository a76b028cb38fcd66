/*
 * Dagger qualifier that keeps this feature's Moshi, converter and Retrofit apart from the shared
 * ones.
 */
package com.callevik.android.features.userprofile.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Notifications
