/*
 * Enumerates the outcomes an attendee update can report, from SUCCESS to ERROR.
 */
package com.callevik.organizer.database

enum class UpdateAttendeeResults {
    SUCCESS, NO_PERMISSION, RESTRICTED, PAY_AT_DOOR, SECONDARY_ASSIGNMENT, ERROR
}
