/*
 * Dagger qualifier that tells the user-session DataStore apart from other DataStore<Preferences>
 * bindings.
 */
package com.callevik.features.ads.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserSession
