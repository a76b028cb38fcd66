package com.callevik.organizer.event.ui.fragments

/**
 * Duration of the exit animation in milliseconds.
 */
private const val EXIT_DURATION: Long = 350
