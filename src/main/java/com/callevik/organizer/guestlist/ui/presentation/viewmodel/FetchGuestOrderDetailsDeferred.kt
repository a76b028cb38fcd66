/*
 * A suspending view-model extension that just forwards an order id to fetchGuestOrderDetails.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

private suspend fun GuestOrderDetailViewModel.fetchGuestOrderDetailsDeferred(orderId: String) {
    this.fetchGuestOrderDetails(orderId)
}
