package com.callevik.organizer.application.activities

/**
 * Holds whether the current Event is an Advanced Access Control event.
 */
object AdvancedAccessControlEventMonitor {

    /**
     * Process-wide flag; it starts false and stays whatever was last assigned to it.
     */
    var isAdvancedAccessControlEvent = false
}
