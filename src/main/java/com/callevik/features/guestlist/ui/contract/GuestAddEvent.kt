/*
 * Lists every user action and lifecycle signal the add-guest screen sends to its presentation
 * logic as one sealed hierarchy. Most cases are singletons, and two carry data.
 */
package com.callevik.features.guestlist.ui.contract

import com.callevik.android.shared.presentation.Event

sealed class GuestAddEvent : Event {
    data object OnBackPressed : GuestAddEvent()
    data object OnSaveClick : GuestAddEvent()
    data class OnFormChange(val addGuestForm: AddGuestForm) : GuestAddEvent()
    data object OnResumeAddGuestFragment : GuestAddEvent()
    data object Reload : GuestAddEvent()

    data object TrackGuestDetailNotificationPopupView : GuestAddEvent()

    data object NotificationPermissionAllowed : GuestAddEvent()
    data object NotificationPermissionDenied : GuestAddEvent()

    /**
     * Because onAllow is a lambda, data-class equality compares function references, so two
     * instances with different lambdas are never equal.
     */
    data class RequestNotificationFromRational(val onAllow: () -> Unit) : GuestAddEvent()

    data object RequestNotificationFromSettings : GuestAddEvent()
}
