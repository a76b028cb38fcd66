package com.callevik.organizer.sell.fragments

/**
 * Tags used to find the seats and tickets child fragments again.
 */
private const val TAG_SEATS_FRAGMENT = "Main_PickSeatsFragment"
private const val TAG_TICKET_FRAGMENT = "Main_TicketsFragment"
