/*
 * Row kinds of the refund review list; ordinals serve as view types.
 */
package com.callevik.organizer.order.ui

internal enum class HolderType {
    HEADER, TICKET
}
