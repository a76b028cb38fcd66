package com.callevik.organizer.order.fragments

/**
 * Private to this file; the key text must match wherever these values are written.
 */
private const val ATTENDEES: String = "attendees"

private const val ORDER: String = "order"
