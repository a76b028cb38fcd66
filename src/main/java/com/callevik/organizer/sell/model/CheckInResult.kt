/*
 * Holds two check-in flags, one for refunded and one for forbidden.
 */
package com.callevik.organizer.sell.model

data class CheckInResult(val anyRefunded: Boolean, val anyForbidden: Boolean)
