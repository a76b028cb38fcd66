/*
 * One output piece: its kind, a mutable cut flag, and an attendee that defaults to null.
 */
package com.callevik.models.printing

import com.callevik.models.attendee.Attendee

data class PrintedItem(val type: PrintedItemType, var cut: Boolean, val attendee: Attendee? = null)
