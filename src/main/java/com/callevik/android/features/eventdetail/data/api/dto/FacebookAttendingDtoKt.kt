/*
 * Declares two private RSVP status strings, attending and interested.
 */
package com.callevik.android.features.eventdetail.data.api.dto

private const val RSVP_ATTENDING = "attending"
private const val RSVP_INTERESTED = "interested"
