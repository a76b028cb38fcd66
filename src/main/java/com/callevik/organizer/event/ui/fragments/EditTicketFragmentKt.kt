/*
 * Declares two string keys; because they are private top-level constants, only code in this file
 * can use them.
 */
@file:JvmName("EditTicketFragmentKt")

package com.callevik.organizer.event.ui.fragments

private const val EVENT_EDIT_STATE = "event_edit_state"

private const val TICKET_CLASS = "ticket_class"
