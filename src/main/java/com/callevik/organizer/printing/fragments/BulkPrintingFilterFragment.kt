package com.callevik.organizer.printing.fragments

/**
 * Argument key under which the organizer event id is passed.
 */
private const val ORGANIZER_EVENT_PK = "organizer_event_id"
