/*
 * Declares the file-private constant MAX_HISTORY_CODES_SIZE with value 10.
 */
package com.callevik.organizer.sell.fragments

private const val MAX_HISTORY_CODES_SIZE = 10
