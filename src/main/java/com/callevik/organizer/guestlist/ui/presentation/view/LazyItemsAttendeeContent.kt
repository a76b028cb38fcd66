/*
 * Renders one attendee row from a mixed item list, with the check-in permission and a click
 * handler bound to that attendee.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.callevik.organizer.guestlist.ui.contract.AttendeeUiModel
import com.callevik.organizer.guestlist.ui.contract.GuestAttendeeState

@Composable
internal fun LazyItemScope.LazyItemsAttendeeContent(
    items: List<Any>,
    guestAttendeeState: GuestAttendeeState,
    onAttendeeCtaClick: (AttendeeUiModel) -> Unit,
    index: Int,
) {
    // Throws ClassCastException unless the item at index is an AttendeeUiModel and the state is
    // Content.
    val attendee = items[index] as AttendeeUiModel
    val userHasCheckInPermission =
        (guestAttendeeState as GuestAttendeeState.Content).userHasCheckInPermission

    // Reused across recompositions until the callback or the attendee changes.
    val ctaClickHandler = remember(onAttendeeCtaClick, attendee) {
        AttendeeCtaClickHandler(
            onAttendeeCtaClick,
            attendee,
        )
    }

    AttendeeItem(
        attendee,
        userHasCheckInPermission,
        ctaClickHandler,
    )
}
