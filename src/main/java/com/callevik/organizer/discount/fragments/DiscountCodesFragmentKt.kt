/*
 * Declares a private bound of ten, visible only within this file.
 */
package com.callevik.organizer.discount.fragments

private const val MAX_HISTORY_CODES_SIZE = 10
