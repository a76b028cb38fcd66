/*
 * Qualifier marking the ticket feature's own network and serialization bindings.
 */
package com.callevik.tickets.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Tickets
