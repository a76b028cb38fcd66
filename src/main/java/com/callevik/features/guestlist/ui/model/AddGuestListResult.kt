/*
 * Parcelable outcome of adding a guest list, so it can be put in a Bundle: success carries the
 * resulting EventGuestList and its originating UI, failure an error code.
 */
package com.callevik.features.guestlist.ui.model

import android.os.Parcelable
import com.callevik.features.guestlist.domain.model.EventGuestList
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import kotlinx.parcelize.Parcelize

sealed class AddGuestListResult() : Parcelable {
    @Parcelize
    data class Success(
        val source: GuestListOperationSource,
        val eventGuestList: EventGuestList
    ) : AddGuestListResult()

    @Parcelize
    data class Failed(val guestListErrorCode: GuestListErrorCode) :
        AddGuestListResult()
}
