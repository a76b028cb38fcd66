/*
 * Separates a populated guest list from an empty list and an empty search.
 */
package com.callevik.features.guestlist.ui.contract

sealed class GuestItemsState {
    data class Items(val guests: List<GuestItemUiModel>, val totalGuestCount: Int) : GuestItemsState()

    data object NoItems : GuestItemsState()
    data object NoSearchResult : GuestItemsState()
}
