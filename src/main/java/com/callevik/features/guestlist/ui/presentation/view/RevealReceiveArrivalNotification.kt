package com.callevik.features.guestlist.ui.presentation.view

/**
 * Only scrolls this item into view; focus is left where it is.
 */
suspend fun FormRequestor.revealReceiveArrivalNotification() {
    receiveArrivalNotification.bringIntoView()
}
