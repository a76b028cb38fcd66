package com.callevik.legacy.common.utilities

/**
 * Represents the type of the application
 * can be ATTENDEE or ORGANIZER based on application package name
 */
enum class ApplicationType {
    /**
     * EDS_VIEWER is a package name holding "eds"; OTHER covers any package name containing none
     * of "organizer", "attendee" or "eds".
     */
    ORGANIZER, ATTENDEE, EDS_VIEWER, OTHER
}
