/*
 * Holds what one guest list row shows: its id, name, creator and guest count.
 */
package com.callevik.organizer.guestlist.ui.contract

data class GuestListItemUiModel(val id: String,
                                val guestListName: String,
                                val createdBy: String,
                                val guestCount: Int)
