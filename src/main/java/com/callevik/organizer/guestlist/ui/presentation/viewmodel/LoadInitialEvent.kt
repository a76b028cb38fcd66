/*
 * Loads the entry point's event, runs the barcode sync and permission checks on it, then caches it
 * as currentEvent.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

private suspend fun GuestOrderDetailViewModel.loadInitialEvent() {
    val event = (guestOrderEntryPoint as GuestOrderDetailViewModel.GuestOrderEntryPoint.MultiSessionAttendeeListing).run {
        // The qualified receiver is needed because inside run, this refers to the entry point
        // rather than the view model.
        this@loadInitialEvent.getEventByEventId(eventId)
    }
    this.syncBarcodesIfRequired(event)
    this.checkPermissions(event)
    // This assignment comes last, so an exception from either call above leaves currentEvent
    // unchanged.
    this.currentEvent = event
}
