/*
 * One-off effects for the add-guest-list flow: exiting with an error code, plain back handling,
 * reporting the created guest list, and two Track effects. The success effect and both Track
 * effects carry the operation source.
 */
package com.callevik.features.guestlist.ui.contract

import com.callevik.android.shared.presentation.Effect
import com.callevik.features.guestlist.domain.model.EventGuestList
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.ui.model.GuestListOperationSource

sealed class GuestListAddEffect : Effect {

    /**
     * Unlike OnBackPressed, this exit carries an error code.
     */
    data class GoBackWithCancelled(val guestListErrorCode: GuestListErrorCode) : GuestListAddEffect()

    data object OnBackPressed : GuestListAddEffect()

    data class AddGuestListSuccess(
        val source: GuestListOperationSource,
        val eventGuestList: EventGuestList,
    ) : GuestListAddEffect()

    data class TrackGuestListNameSubmit(val source: GuestListOperationSource) : GuestListAddEffect()

    data class TrackGuestListAddNameView(val source: GuestListOperationSource) : GuestListAddEffect()
}
