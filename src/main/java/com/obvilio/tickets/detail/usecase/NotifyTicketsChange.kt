/*
 * Declares a no-argument callback, usable as a lambda, that signals a change to tickets.
 */
package com.obvilio.tickets.detail.usecase

fun interface NotifyTicketsChange {
    operator fun invoke()
}
