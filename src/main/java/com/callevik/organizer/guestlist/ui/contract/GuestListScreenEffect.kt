/*
 * Defines the closed set of one-off effects the guest list screen can emit: analytics tracking
 * signals and navigation requests, each carrying only the data its destination needs.
 */
package com.callevik.organizer.guestlist.ui.contract

import com.callevik.android.shared.presentation.Effect
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.legacy.models.event.Event

sealed class GuestListScreenEffect : Effect {
    /**
     * The page-view and query tracking effects are data objects because they carry no payload, so
     * equality compares by type alone.
     */
    data object TrackGuestListPageView : GuestListScreenEffect()

    data object TrackGuestListQueryAttempt : GuestListScreenEffect()

    data object TrackGuestListQuerySuccess : GuestListScreenEffect()

    data object TrackGuestListQueryFailed : GuestListScreenEffect()

    data class TrackAddGuestListCTAView(
        val source: GuestListOperationSource,
    ) : GuestListScreenEffect()

    data class OpenAddGuestFlow(
        val source: GuestListOperationSource,
        val guestListId: String,
        val guestListName: String,
    ) : GuestListScreenEffect()

    data class OpenAddGuestListPage(
        val source: GuestListOperationSource,
    ) : GuestListScreenEffect()

    /**
     * Unlike the other navigation effects, which pass only IDs, names or a source, this carries
     * the whole Event and a timed-entry flag.
     */
    data class OpenSessionSelection(
        val event: Event,
        val isTimedEntryEnabled: Boolean,
    ) : GuestListScreenEffect()

    data class OpenGuestsListingPage(val guestListId: String, val guestListName: String) : GuestListScreenEffect()
}
