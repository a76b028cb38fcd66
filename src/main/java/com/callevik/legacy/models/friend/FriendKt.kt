/*
 * Declares two private RSVP status strings, pinned to the FriendKt class name.
 */
@file:JvmName("FriendKt")

package com.callevik.legacy.models.friend

private const val RSVP_ATTENDING = "attending"

private const val RSVP_INTERESTED = "interested"
