package com.callevik.organizer.notes.fragments

/**
 * Bundle keys for the attendee and order extras.
 */
private const val ATTENDEE = "ATTENDEE"

private const val ORDER = "ORDER"

private const val MAX_NOTES = 20
