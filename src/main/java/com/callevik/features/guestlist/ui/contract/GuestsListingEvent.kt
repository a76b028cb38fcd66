/*
 * Defines the inputs the guest list screen can send. Actions that carry nothing are singleton
 * objects, so every instance is equal. Actions that carry a search query, guest id, result or
 * operation source are data classes, which compare by their values.
 */
package com.callevik.features.guestlist.ui.contract

import com.callevik.android.shared.presentation.Event
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.shared.utilities.RequestCode

sealed class GuestsListingEvent : Event {

    data object OnClickDeleteGuestList : GuestsListingEvent()

    data object OnClickEditGuestList : GuestsListingEvent()

    data object OnResumeGuestFragment : GuestsListingEvent()

    data class OnSearchQueryChange(val query: String) : GuestsListingEvent()

    data object OnClickNavigationIcon : GuestsListingEvent()

    data object SnackBarShown : GuestsListingEvent()

    data class ApplySearchFilter(val query: String) : GuestsListingEvent()

    /**
     * The payload is untyped and may be null, so whatever handles this event must check its type
     * against the request code before using it.
     */
    data class HandleResultSuccess(val requestCode: RequestCode, val data: Any?) : GuestsListingEvent()

    data class OnClickGuestItem(val id: String) : GuestsListingEvent()

    data object Reload : GuestsListingEvent()

    data class StartAddGuestFlow(val source: GuestListOperationSource) : GuestsListingEvent()
    data class StartAddGuestFlowPostGuestListCreation(val source: GuestListOperationSource) : GuestsListingEvent()
}
