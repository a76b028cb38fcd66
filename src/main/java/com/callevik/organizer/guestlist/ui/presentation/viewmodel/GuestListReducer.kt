/*
 * Maps guest-list fetch outcomes to screen states and converts domain guest lists into list-item
 * UI models. Each state function is an extension on GuestListScreenState that ignores its receiver
 * and returns a new state, so the current state never affects the result. Implementers get all of
 * these as default methods.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.features.guestlist.domain.model.EventGuestList
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.organizer.guestlist.ui.contract.GuestListItemUiModel
import com.callevik.organizer.guestlist.ui.contract.GuestListItemsState
import com.callevik.organizer.guestlist.ui.contract.GuestListScreenState

internal interface GuestListReducer {
    fun GuestListScreenState.defaultLoading() = GuestListScreenState.DefaultLoading

    fun GuestListScreenState.onFetchGuestListSuccess(guestLists: List<GuestListItemUiModel>) =
        GuestListScreenState.Content(GuestListItemsState.Items(guestLists))

    fun GuestListScreenState.showNoGuestListPresent() = GuestListScreenState.Content(GuestListItemsState.NoItems)

    fun GuestListScreenState.showNoSearchResult() = GuestListScreenState.Content(GuestListItemsState.NoSearchResult)

    fun GuestListScreenState.onFetchGuestListFailure(guestListErrorCode: GuestListErrorCode) =
        GuestListScreenState.Error(guestListErrorCode)

    /**
     * Guest count adds sub-guests to guests: for example, 3 guests and 2 sub-guests show as 5. The
     * creator name joins first and last name with one space.
     */
    fun EventGuestList.toUi() =
        GuestListItemUiModel(
            id = guestListId,
            guestListName = name,
            createdBy = "${guestListCreator.firstName} ${guestListCreator.lastName}",
            guestCount = guestsCount + subGuestsCount,
        )

    /**
     * A list matches if the trimmed query appears in its name, in either creator name or in the
     * joined full name, so "ann lee" matches a creator named Ann Lee. A blank query trims to
     * empty, which every string contains, so it matches every list.
     */
    fun EventGuestList.contains(query: String): Boolean {
        val trimmedString = query.trim()
        return name.lowercase().contains(trimmedString, ignoreCase = true) ||
            guestListCreator.firstName.lowercase().contains(trimmedString, ignoreCase = true) ||
            guestListCreator.lastName.lowercase().contains(trimmedString, ignoreCase = true) ||
            "${guestListCreator.firstName} ${guestListCreator.lastName}"
                .lowercase()
                .contains(trimmedString, ignoreCase = true)
    }
}
