/*
 * Holds a file-private Long constant, EXIT_DURATION, set to 350.
 */
package com.callevik.organizer.event.fragments

private const val EXIT_DURATION = 350L
