/*
 * Lists the one-shot effects the guest listing screen emits: navigation requests, back and delete
 * outcomes, and analytics tracking, each carrying only the data its handler needs. Being a sealed
 * class, its subtypes form a closed set that GuestsListingEffectHandler matches exhaustively.
 */
package com.callevik.features.guestlist.ui.contract

import com.callevik.android.shared.presentation.Effect
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.ui.model.GuestListOperationSource

sealed class GuestsListingEffect : Effect {
    data object OnBackPressed : GuestsListingEffect()

    data object OnDeleteSuccess : GuestsListingEffect()

    /**
     * guestListId names the list the new guest joins, and source and isPostGuestListCreation are
     * passed unchanged to the add-guest screen builder.
     */
    data class OpenAddGuestScreen(
        val source: GuestListOperationSource,
        val isPostGuestListCreation: Boolean,
        val guestListId: String
    ) : GuestsListingEffect()

    data class OpenEditGuestListScreen(
        val guestListId: String,
        val guestListName: String
    ) : GuestsListingEffect()

    data class OpenGuestOrderScreen(
        val eventGuest: EventGuest
    ) : GuestsListingEffect()

    data class TrackAddGuestCtaView(
        val source: GuestListOperationSource
    ) : GuestsListingEffect()

    data class TrackAddGuestCtaClick(
        val source: GuestListOperationSource
    ) : GuestsListingEffect()

    data object TrackGuestInGuestListView : GuestsListingEffect()
}
