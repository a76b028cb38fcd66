/*
 * Loads an event's access and coded discount codes into the view model and reports progress as
 * initialization network events. Invoking it emits RUNNING, fetches every page on the view model's
 * dispatcher, filters the results, stores them, and then emits DONE, or emits ERROR on a
 * connection failure.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.getPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.hasPermission

private class LoadDiscountCodesCoroutine(
    private val organizerEvent: OrganizerEvent,
    private val viewModel: DiscountCodesViewModel
) {

    suspend operator fun invoke() {
        // A missing event or event id, like a missing read permission, returns without emitting
        // any status.
        val nonNullEvent = organizerEvent.event ?: return
        val eventId = nonNullEvent.eventId ?: return
        if (organizerEvent.hasPermission(PermissionName.EVENT_DISCOUNTS_READ)) {
            viewModel.networkLiveEvents.emit(NetworkEvent(NetworkOperation.INITIALIZATION, NetworkStatus.RUNNING))
            try {
                // The assignment happens only on success, so after a connection error the previous
                // list stays in place.
                viewModel.discountCodes = getPagesSuspending(
                    2,
                    viewModel.dispatcher,
                    DiscountCodesFetch(viewModel, organizerEvent, eventId)
                ).filter { discountCode ->
                    // Only access and coded discounts are kept
                    discountCode.type == DiscountCode.Type.ACCESS ||
                        discountCode.type == DiscountCode.Type.CODED
                }

                viewModel.networkLiveEvents.emit(NetworkEvent(NetworkOperation.INITIALIZATION, NetworkStatus.DONE))
            } catch (exception: ConnectionException) {
                viewModel.networkLiveEvents.emit(
                    NetworkEvent(NetworkOperation.INITIALIZATION, NetworkStatus.ERROR, exception)
                )
            }
        }
    }
}
