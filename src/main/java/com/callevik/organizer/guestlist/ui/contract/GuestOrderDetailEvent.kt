/*
 * User and lifecycle actions the guest order detail screen sends to its handler, modelled as a
 * sealed hierarchy so that a `when` over them can be exhaustive.
 */
package com.callevik.organizer.guestlist.ui.contract

import com.callevik.android.shared.presentation.Event

sealed class GuestOrderDetailEvent : Event {
    data object OnResumeGuestOrderDetailFragment : GuestOrderDetailEvent()
    data object PrintOrder : GuestOrderDetailEvent()
    data object DeleteGuest : GuestOrderDetailEvent()
    data object Reload : GuestOrderDetailEvent()
    data object SnackBarShown : GuestOrderDetailEvent()
    data object OnBackPressed : GuestOrderDetailEvent()
    data object SendEmailInvitation : GuestOrderDetailEvent()
    /**
     * The only event with a payload: it carries the tapped attendee so the handler knows which
     * row's action to run.
     */
    data class OnAttendeeCtaClick(val attendee: AttendeeUiModel) : GuestOrderDetailEvent()
    data object SyncAttendee : GuestOrderDetailEvent()
}
