/*
 * Defines the closed set of guest list screen events sent as Event. Some carry user input, such as
 * a query, a clicked item's id and name, a create source or an add result. The rest carry no
 * payload.
 */
package com.callevik.organizer.guestlist.ui.contract

import com.callevik.android.shared.presentation.Event
import com.callevik.features.guestlist.ui.model.AddGuestListResult
import com.callevik.features.guestlist.ui.model.GuestListOperationSource

sealed class GuestListEvent : Event {
    data class OnSearchQueryChange(val query: String) : GuestListEvent()
    data class OnClickGuestItem(val guestListId: String, val guestListName: String) : GuestListEvent()
    data class OnClickCreateGuestList(val source: GuestListOperationSource) : GuestListEvent()
    data class OnViewCreateGuestListCta(val source: GuestListOperationSource) : GuestListEvent()
    data class OnAddGuestListResult(val addGuestListResult: AddGuestListResult) : GuestListEvent()
    data class ApplySearchFilter(val query: String) : GuestListEvent()
    /**
     * Payload-free events are data objects, so each is one instance with value equality and a
     * readable toString.
     */
    data object OnResumeGuestListFragment : GuestListEvent()
    data object SnackBarShown : GuestListEvent()
    data object OnTopBarChangeSessionClick : GuestListEvent()
    data object Reload: GuestListEvent()
}
