/*
 * Kinds of PrintedItem, in line with OrdersFilter's header and receipt options.
 */
package com.callevik.legacy.models.printing

enum class PrintedItemType {
    ATTENDEE,
    HEADER,
    RECEIPT
}
