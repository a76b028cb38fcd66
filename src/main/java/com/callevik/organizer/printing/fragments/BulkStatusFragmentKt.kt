/*
 * Holds a file-private retry delay constant in milliseconds.
 */
package com.callevik.organizer.printing.fragments

private const val RETRY_DELAY = 30000L // 30 seconds
