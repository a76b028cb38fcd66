/*
 * Callbacks the guest list UI uses to open screens and dialogs, show errors and start background
 * work. Two of the members are suspend functions and must be called from a coroutine.
 */
package com.callevik.features.guestlist.ui

import com.callevik.features.guestlist.domain.model.EventGuest

public interface GuestListExternalNavigation {
    public fun openRestrictedTicketClassDialog()

    public fun openGuestOrderDetailScreen(eventGuest: EventGuest)


    public fun showGenricErrorSnackBar()

    public suspend fun syncAllBarcodeInBackground()

    public suspend fun enableGuestArrivalNotification()

    public fun openNoCheckInPermissionDialog()
}
