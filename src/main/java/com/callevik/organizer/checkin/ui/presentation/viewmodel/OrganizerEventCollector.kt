/*
 * Collects the organizer event flow, taking the barcode sync and the authentication from the view
 * model it holds.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.sync.BarcodesSync
import kotlinx.coroutines.flow.FlowCollector

/** Starts a background barcode sync for events that have never been synced. */
private class OrganizerEventCollector(private val viewModel: CheckInViewModel) :
    FlowCollector<OrganizerEvent?> {
    override suspend fun emit(value: OrganizerEvent?) {
        // Null emissions are skipped, and an event that already has a last barcode sync is left
        // alone.
        value?.let { organizerEvent ->
            if (organizerEvent.lastBarcodeSync == null) {
                // Each emission whose lastBarcodeSync is still null starts a sync, so repeated
                // emissions before that field is set start it again.
                viewModel.barcodesSync.synchronizeInBackground(viewModel.authentication, organizerEvent, false)
            }
        }
    }
}
