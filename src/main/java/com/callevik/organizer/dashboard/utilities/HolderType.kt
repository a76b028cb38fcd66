/*
 * Kinds of option row; each ordinal doubles as the RecyclerView view type.
 */
package com.callevik.organizer.dashboard.utilities

enum class HolderType {
    TITLE,
    SELECT_ALL,
    ITEM,
    ITEM_GROUP,
    INCLUDE_GUESTS
}
