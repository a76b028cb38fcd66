package com.callevik.organizer.printing.services

private const val ACTION_START = "action_start"
private const val ACTION_TEST = "action_test"
/**
 * Number of printed items sent to the printer in one call; each batch is reported back before the
 * next starts.
 */
private const val BATCH_PRINT_SIZE = 5
private const val FILTER = "settings"
private const val ORDERS_TO_PRINT = "order_ids"
private const val REFUND_STATE = "refundState"
private const val TICKETS_COUNT = "tickets_count"

// Running count of pages saved as images by debug printers
internal var pagesPrintedInDebugMode = 0
