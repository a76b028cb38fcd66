/*
 * Closed set of four singleton keys naming which item shows a badge.
 */
package com.callevik.badge.domain.model

sealed class ItemBadge {
    data object Discover : ItemBadge()
    data object Tickets : ItemBadge()
    data object Saved : ItemBadge()
    data object Account : ItemBadge()
}
