/*
 * Holds a file-private key string equal to the page fragment's attendee instance-state key.
 */
package com.callevik.organizer.sell.fragments

private const val ATTENDEE = "ATTENDEE"
