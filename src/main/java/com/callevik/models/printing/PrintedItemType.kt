/*
 * The kinds of PrintedItem: an attendee entry, a header or a receipt.
 */
package com.callevik.models.printing

enum class PrintedItemType { ATTENDEE, HEADER, RECEIPT }
