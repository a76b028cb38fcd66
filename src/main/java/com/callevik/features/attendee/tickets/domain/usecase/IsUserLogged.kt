/*
 * Single-method contract that reports a logged-in state as a Boolean.
 */
package com.callevik.features.attendee.tickets.domain.usecase

interface IsUserLogged {
  fun isLogged(): Boolean
}
