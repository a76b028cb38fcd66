/*
 * Dagger qualifier that is kept in class files but is invisible to runtime reflection.
 */
package com.callevik.features.guestlist.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GuestList
