/*
 * Runtime-retained qualifier that keeps this feature's Moshi, converter and Retrofit bindings
 * apart from the unqualified ones.
 */
package com.callevik.android.features.aboutthisevent.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AboutThisEvent
