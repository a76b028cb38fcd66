/*
 * Declares file-private string keys for the edit state and the ticket class.
 */
package com.callevik.organizer.event.fragments

private const val EVENT_EDIT_STATE = "event_edit_state"
private const val TICKET_CLASS = "ticket_class"
