/*
 * Declares two private string key constants that only code in this file can reference.
 */
package com.callevik.organizer.attendee.ui.fragments

private const val CURRENT_TAB = "currentTab"

private const val SEARCH = "search"
