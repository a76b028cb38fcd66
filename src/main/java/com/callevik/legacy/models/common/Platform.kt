/*
 * Enumerates the three platform sides: attendee, organizer and shared.
 */
package com.callevik.legacy.models.common

enum class Platform {
    ATTENDEE,
    ORGANIZER,
    SHARED
}
