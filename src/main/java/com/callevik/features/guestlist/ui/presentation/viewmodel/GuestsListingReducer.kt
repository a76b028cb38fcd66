/*
 * Turns guest fetch outcomes into guest-listing screen states, maps domain guests to list rows and
 * filters guests against a search query. Each state builder ignores its receiver and returns a new
 * state, so the caller decides which one applies, such as an empty list versus no search match.
 * updateToolbar also emits a tracking effect when the user may manage guest lists.
 */
package com.callevik.features.guestlist.ui.presentation.viewmodel

import com.callevik.android.language.core.text.capitalize
import com.callevik.features.guestlist.domain.model.CheckInStatus
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.ui.contract.GuestItemUiModel
import com.callevik.features.guestlist.ui.contract.GuestItemsState
import com.callevik.features.guestlist.ui.contract.GuestsListingEffect
import com.callevik.features.guestlist.ui.contract.GuestsListingState
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.view.GuestListLoading

internal interface GuestsListingReducer {
    fun GuestsListingState.defaultLoading(guestListLoading: GuestListLoading = GuestListLoading.DEFAULT): GuestsListingState.DefaultLoading {
        return GuestsListingState.DefaultLoading(guestListLoading)
    }

    fun GuestsListingState.onGuestsFetchSuccess(guests: List<GuestItemUiModel>, totalGuestCount: Int): GuestsListingState.Content {
        return GuestsListingState.Content(
            guestItemsState = GuestItemsState.Items(
                guests = guests,
                totalGuestCount = totalGuestCount
            )
        )
    }

    fun GuestsListingState.showNoGuestPresent(): GuestsListingState.Content {
        return GuestsListingState.Content(
            guestItemsState = GuestItemsState.NoItems
        )
    }

    fun GuestsListingState.showNoSearchResult(): GuestsListingState.Content {
        return GuestsListingState.Content(
            guestItemsState = GuestItemsState.NoSearchResult
        )
    }

    fun GuestsListingState.onFetchGuestsFailed(guestListErrorCode: GuestListErrorCode): GuestsListingState.Error {
        return GuestsListingState.Error(guestListErrorCode)
    }

    fun EventGuest.toUi(ticketClassName: String?): GuestItemUiModel {
        // Counts the main guest as checked in on top of the subguests; for example, 2 subguests
        // with 1 checked in and the main guest CHECKED_IN gives 2 of 3.
        val checkedInCount = if (checkInStatus == CheckInStatus.CHECKED_IN) checkedInSubguestsCount + 1 else checkedInSubguestsCount
        return GuestItemUiModel(
            guestId = guestId,
            guestName = "${firstName.capitalize()} ${lastName.capitalize()}",
            invitedBy = inviterName,
            totalGuestCount = subguestsCount + 1,
            checkedInGuestCount = checkedInCount,
            ticketClassName = ticketClassName
        )
    }

    fun EventGuest.matches(query: String): Boolean {
        // Only the ends of the query are trimmed; inner spaces stay and are matched by the
        // combined full-name check below.
        val trimmedQuery = query.trim()

        val containsNames = firstName.contains(trimmedQuery, ignoreCase = true) ||
            lastName.contains(trimmedQuery, ignoreCase = true) ||
            inviterName?.contains(trimmedQuery, ignoreCase = true) == true

        // The joined name lets a query that spans both names with one space between them match;
        // orderId is compared case-sensitively, unlike the names.
        return containsNames ||
            "$firstName $lastName".lowercase().contains(trimmedQuery, ignoreCase = true) ||
            orderId.contains(other = trimmedQuery)
    }

    /**
     * The tracking effect is sent only when the user may manage guest lists; the returned pair
     * echoes the name and flag for the toolbar.
     */
    fun updateToolbar(
        guestListName: String,
        hasPermissionToManageGuestLists: Boolean,
        effect: (() -> GuestsListingEffect) -> Unit
    ): Pair<String, Boolean> {
        if (hasPermissionToManageGuestLists) {
            effect { GuestsListingEffect.TrackAddGuestCtaView(GuestListOperationSource.TOP_NAV) }
        }
        return Pair(guestListName, hasPermissionToManageGuestLists)
    }
}
