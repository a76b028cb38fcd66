/*
 * Holds the package-internal length of one day in milliseconds (86,400,000).
 */
package com.obvilio.tickets.detail.model.eventtickets

internal const val ONE_DAY: Long = 24 * 60 * 60 * 1000
