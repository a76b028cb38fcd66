/*
 * Bundle keys that the assignment processor uses to save and restore its barcode, event key,
 * check-in flag and check-in method.
 */
@file:JvmName("ScannerAttendeeAssignmentProcessorKt")

package com.callevik.organizer.scanner.utilities

const val BARCODE_NUM_ARGUMENT_KEY = "barcode_number"

const val BARCODE_EVENT_KEY = "barcode_event_key"

private const val BULK_MODE_SCAN_DELAY_MS: Long = 3000

const val CHECK_IN_AFTER_ASSIGN_ARGUMENT_KEY = "check_in_after_assign"

const val CHECK_IN_METHOD_ARGUMENT_KEY = "check_in_method"
