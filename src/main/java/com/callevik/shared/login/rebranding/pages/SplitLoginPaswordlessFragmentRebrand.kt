/*
 * Declares one private web address string, visible only within this file.
 */
package com.callevik.shared.login.rebranding.pages

private const val ATTENDEE_FIND_TICKET_URL = "https://www.ticketing.example/find-tickets/"
