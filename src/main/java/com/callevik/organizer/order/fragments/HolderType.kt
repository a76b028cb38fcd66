/*
 * Names the two row kinds: the header and ticket rows.
 */
package com.callevik.organizer.order.fragments

internal enum class HolderType {
    HEADER,
    TICKET
}
