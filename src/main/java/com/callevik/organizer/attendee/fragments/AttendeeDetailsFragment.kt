/*
 * Declares two private string keys, one for a barcode number and one for a check-in method,
 * visible only in this file.
 */
package com.callevik.organizer.attendee.fragments

private const val BARCODE_NUM = "barcode_num"

private const val CHECK_IN_METHOD_KEY = "check_in_method"
