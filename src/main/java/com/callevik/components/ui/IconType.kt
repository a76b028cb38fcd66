/*
 * Maps a few icon kinds to drawable resource ids, held in value.
 */
package com.callevik.components.ui

import com.callevik.components.R

enum class IconType (val value: Int) {
    SEARCH(R.drawable.ic_search_icon),
    TICKET(R.drawable.ic_ticket_24dp),
    LIKE(R.drawable.ic_heart_24dp)
}
