/*
 * Qualifier that keeps this feature's Moshi, converter factory and Retrofit bindings apart from
 * the unqualified app-wide ones.
 */
package com.callevik.android.features.eventdetail.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EventDetail
