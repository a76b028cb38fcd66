package com.callevik.legacy.common.utilities

/**
 * Represents the type of the application
 * can be ATTENDEE or ORGANIZER based on application package name
 */
enum class ApplicationType {
    /**
     * OTHER covers any package name containing neither "organizer" nor "attendee".
     */
    ORGANIZER, ATTENDEE, OTHER
}
