package com.callevik.android.features.ticketselection.di

import javax.inject.Qualifier

/**
 * The qualifier for the ticket selection flow dependencies
 * */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class TicketSelection
