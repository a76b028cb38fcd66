/*
 * One item in print output, with a mutable cut flag and an optional attendee.
 */
package com.callevik.legacy.models.printing

import com.callevik.legacy.models.attendee.Attendee

data class PrintedItem(
    val type: PrintedItemType,
    var cut: Boolean,
    val attendee: Attendee? = null
)
