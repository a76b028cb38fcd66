/*
 * Dagger qualifier that marks the OrdersRepository binding injected as remote.
 */
package com.callevik.features.attendee.tickets.domain.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Remote
