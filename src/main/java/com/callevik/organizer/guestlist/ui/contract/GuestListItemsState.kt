/*
 * Models guest list content as either shown items, no items at all, or no search matches.
 */
package com.callevik.organizer.guestlist.ui.contract

sealed class GuestListItemsState {
    data class Items(val guestLists: List<GuestListItemUiModel>): GuestListItemsState()
    data object NoItems : GuestListItemsState()
    data object NoSearchResult : GuestListItemsState()
}
