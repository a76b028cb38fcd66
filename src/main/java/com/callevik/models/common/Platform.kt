/*
 * Declares a three-value enum: ATTENDEE, ORGANIZER and SHARED.
 */
package com.callevik.models.common

enum class Platform {
    ATTENDEE,
    ORGANIZER,
    SHARED
}
