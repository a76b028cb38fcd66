/*
 * Fetches a guest using the given order id and wraps the outcome in ResourceState: Success with
 * the guest, or Error when a ConnectionException is thrown.
 */
package com.callevik.organizer.order.domain.usecase

import com.callevik.legacy.models.guestlist.Guest
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.shared.livedata.ResourceState
import javax.inject.Inject

class GetGuestForGivenOrderId @Inject constructor() {
    suspend operator fun invoke(orderId: String): ResourceState<Guest> = try {
        // The order id itself is the lookup key; exceptions other than ConnectionException are not
        // caught.
        val call = OrganizerComponent.component.guestListService.getGuestById(orderId)
        ResourceState.Success(call.executeSuspending())
    } catch (ex: ConnectionException) {
        ResourceState.Error(ex)
    }
}
