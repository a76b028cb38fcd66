/*
 * Hilt qualifier, kept at runtime, that tags the multi-session preferences DataStore binding.
 */
package com.callevik.organizer.multisession.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MultiSession
