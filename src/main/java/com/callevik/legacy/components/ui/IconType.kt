/*
 * Ties each icon kind to the drawable resource it shows, kept in value.
 */
package com.callevik.legacy.components.ui

import com.callevik.legacy.components.R

enum class IconType(val value: Int) {
    SEARCH(R.drawable.ic_search_icon),
    TICKET(R.drawable.ic_ticket_24dp),
    LIKE(R.drawable.ic_heart_24dp)
}
